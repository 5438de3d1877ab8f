/*
 * Wraps a remote folder record as a folder item whose type is a folder; everything else comes from
 * the base class.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiFile;

public class O2Folder extends O2FolderItem {
	
	private static final long serialVersionUID = 1L;

	O2Folder(ApiFile apiFile) {
		super(apiFile);

	}
	
	@Override
	public Type getType() {
		return Type.O2Folder;
	}
}
