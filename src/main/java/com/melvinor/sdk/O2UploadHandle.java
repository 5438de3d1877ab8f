/*
 * Carries the API upload record from getUploadHandle to confirmUpload, and exposes only the upload
 * URL publicly.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiUpload;

public class O2UploadHandle {
	
	ApiUpload apiUpload;
	
	O2UploadHandle(ApiUpload apiUpload) {
		this.apiUpload = apiUpload;
	}
	
	ApiUpload getApiUpload() {
		return apiUpload;
	}

	public String getUploadURL() {
		return apiUpload.getUploadURL();
	}
}
