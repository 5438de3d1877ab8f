package com.melvinor.sdk.exception;

/**
 * Indicates that the session has expired or not found or invalid.
 */
public class O2InvalidSessionException extends O2RuleException {

	private static final long serialVersionUID = 1L;

	public O2InvalidSessionException(String message, Throwable cause, ReasonCode exceptionReasonCode) {
		super(message, cause, exceptionReasonCode);
	}
}
