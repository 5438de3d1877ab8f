/*
 * Network failures are system exceptions; the constructor passes the message, cause and reason
 * code up unchanged.
 */
package com.melvinor.sdk.exception;

public class O2NetworkException extends O2SystemException {

	private static final long serialVersionUID = 1L;

	public O2NetworkException(String message, Throwable cause, ReasonCode exceptionReasonCode) {
		super(message, cause, exceptionReasonCode);
	}
}
