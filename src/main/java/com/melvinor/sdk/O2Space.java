package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.model.ApiSpace;

/**
 * A root space; its name is kept in a separate field so that a rename can be shown locally without
 * a new server record.
 */
public class O2Space implements O2ItemContainer {

	private static final long serialVersionUID = 1L;
	private ApiSpace apiSpace;
	private String spaceName;

	O2Space(ApiSpace apiSpace) {
		this.apiSpace = apiSpace;
		this.spaceName = apiSpace.getName();
	}
	
	ApiSpace getApiSpace() {
		return apiSpace;
	}
	public String getID() {
		// Two parts only, "spaceID:serviceID", so it has one colon fewer than a folder item id.
		return apiSpace.getId() + ":" + apiSpace.getRepoNodeServiceId();
	}
	
	/**
	 * updates the space name locally.
	 * It is used ONLY by the SDK.
	 * 
	 * @param newName the new space name
	 */
	void setName(String newName) {
		this.spaceName = newName;
	}

	public String getName() {
		return spaceName;
	}

	@Override
	public Type getType() {
		return Type.O2Space;
	}

	public String getOwnerOxygenID() {
		return apiSpace.getOwnerLoginId();
	}
	
	/**
	 * Returns a boxed Boolean, as given by the server record.
	 */
	public Boolean canWrite() {
		return apiSpace.isWritePermitted();
	}
}
