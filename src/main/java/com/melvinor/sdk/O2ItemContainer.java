package com.melvinor.sdk;

import java.io.Serializable;

/**
 * Anything that can be listed or act as a target: spaces, folders and files.
 */
public interface O2ItemContainer extends Serializable {
	
	public static enum Type {
		O2Space,
		O2Folder,
		O2File
	};
	
	public String getID();	// a space returns spaceID:serviceID, a folder item spaceID:itemID:serviceID
	public String getName();
	public Type getType();
}
