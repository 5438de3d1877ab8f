/*
 * Read-only view of a validated session that exposes the session ID and the user's login ID from
 * the wrapped API session.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiSession;

public class O2SessionInfo {
	private ApiSession apiSession;
	
	
	
	O2SessionInfo(ApiSession apiSession) {
		this.apiSession = apiSession;
	}
	
	public String getSessionID() {
		return apiSession.getId();
	}
	
	public String getUserID() {
		return apiSession.getLoginId();
	}
}
