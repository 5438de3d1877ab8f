/*
 * Groups system-side failures under O2Exception; its one constructor forwards the message, cause
 * and reason code.
 */
package com.melvinor.sdk.exception;

public class O2SystemException extends O2Exception {

	private static final long serialVersionUID = 1L;

	public O2SystemException(String message, Throwable cause, ReasonCode exceptionReasonCode) {
		super(message, cause, exceptionReasonCode);
	}
}
