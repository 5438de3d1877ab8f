/*
 * Base of the SDK's checked exceptions, pairing an optional message and cause with a reason code
 * that callers inspect to decide how to react.
 */
package com.melvinor.sdk.exception;

public class O2Exception extends Exception {

	private static final long serialVersionUID = 1L;

	public enum ReasonCode {
		OPERATION_INVALID_BETWEEN_SPACES,
		INVALID_KEY,
		OBJECT_NOT_FOUND,
		PERMISSION_DENIED,
		SESSION_EXPIRED,
		SESSION_NOT_FOUND,
		LOCAL_FILE_NOT_FOUND,
		OPERATION_INVALID_ON_A_FILE_OBJECT,
		UNABLE_TO_CONNECT_TO_API_GATEWAY,
		UNABLE_TO_CONNECT_TO_SERVER,
		STORAGE_LIMIT_EXCEEDED,
		OBJECT_DELETED,
		UNEXPECTED_ERROR,
		UNDEFINED	/* Undefined Oxygen Cloud exception reason code */
	}

	/**
	 * Every constructor overwrites this default, so a null code passed in makes getReasonCode
	 * return null, not UNDEFINED.
	 */
	private ReasonCode reasonCode = ReasonCode.UNDEFINED;

	public O2Exception(ReasonCode exceptionReasonCode) {
		// Delegates with no message and no cause, so only the reason code is set.
		this(null, null, exceptionReasonCode);
	}

	public O2Exception(String message, ReasonCode exceptionReasonCode) {
		this(message, null, exceptionReasonCode);
	}

	public O2Exception(String message, Throwable cause, ReasonCode exceptionReasonCode) {
		super(message, cause);
		this.reasonCode = exceptionReasonCode;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}
}
