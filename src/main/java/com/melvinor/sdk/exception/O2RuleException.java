package com.melvinor.sdk.exception;

/**
 * Exception that captures generic error conditions or errors in request
 */
public class O2RuleException extends O2Exception {

	/**
	 * Fixed serial version, so the serialized form stays compatible across builds.
	 */
	private static final long serialVersionUID = 6011385078613908157L;

	public O2RuleException(String message, Throwable cause, ReasonCode exceptionReasonCode) {
		super(message, cause, exceptionReasonCode);
	}
	
	public O2RuleException(String message, ReasonCode exceptionReasonCode) {
		super(message, exceptionReasonCode);
	}
}
