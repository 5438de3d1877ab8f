/*
 * Holds the remote record shared by files and folders, and derives identity, name and creation
 * details from it; subclasses supply only the type.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiFile;

public abstract class O2FolderItem implements O2ItemContainer {
	
	private static final long serialVersionUID = 1L;
	protected ApiFile apiFile; 
	O2FolderItem() {
	}

	O2FolderItem(ApiFile apiFile) {
		this.apiFile = apiFile;
	}

	ApiFile getApiFile() {
		return apiFile;
	}
	
	@Override
	public String getID() {
		// With no record, the item stands for the root and gets the fixed ID "-1".
		if (apiFile == null) {
			return "-1";	// root
		}
		// The space, item and service IDs are joined with colons, so space 7, item 42 and service
		// 3 give "7:42:3".
		return apiFile.getSpaceId() + ":" + apiFile.getId() + ":" + apiFile.getRepositoryNodeServiceId();
	}

	@Override
	public String getName() {
		return apiFile.getName();
	}

	public long getCreatedTimestamp() {
		return apiFile.getCreatedTimestamp();
	}
	
	public String getCreatedByUserName() {
		return apiFile.getCreatedByUserName();
	}
}
