/*
 * Wraps a file record from the remote API as a folder item. It reports its type as a file and
 * reads its size, last-modified time and modifier from the wrapped record.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiFile;

import java.io.File;

public class O2File extends O2FolderItem {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so only SDK code builds file objects from API records.
	 */
	O2File(ApiFile apiFile) {
		super(apiFile);

	}
	
	/**
	 * Creates a proxy object
	 * @param localFile local file path
	 */
	public O2File(File localFile) {
		
	}
	
	@Override
	public Type getType() {
		return Type.O2File;
	}

	public long getLength() {
		return apiFile.getSizeInByte();
	}

	public long getLastModifiedTime() {
		return apiFile.getModifiedTimestamp();
	}
	
	public String getLastModifiedBy() {
		return apiFile.getModifiedByUserName();
	}
}
