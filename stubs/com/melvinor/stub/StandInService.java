/*
 * STAND-IN for the cloud gateway's service, for local runs and tests only: the real gateway can't
 * be had here. One user, the spaces it is started with, and every file, token and session in
 * memory; each answer is computed from the calls made so far.
 */
package com.melvinor.stub;

import com.melvinor.api.remoting.thrift.O2Service;
import com.melvinor.api.remoting.thrift.exception.ApiInvalidInputException;
import com.melvinor.api.remoting.thrift.exception.ApiRuleErrorCode;
import com.melvinor.api.remoting.thrift.exception.ApiRuleException;
import com.melvinor.api.remoting.thrift.exception.ApiSessionErrorCode;
import com.melvinor.api.remoting.thrift.exception.ApiSessionException;
import com.melvinor.api.remoting.thrift.exception.ApiSystemsErrorCode;
import com.melvinor.api.remoting.thrift.exception.ApiSystemsException;
import com.melvinor.api.remoting.thrift.exception.ApiUnexpectedException;
import com.melvinor.api.remoting.thrift.model.ApiDownload;
import com.melvinor.api.remoting.thrift.model.ApiFile;
import com.melvinor.api.remoting.thrift.model.ApiFileType;
import com.melvinor.api.remoting.thrift.model.ApiLogin;
import com.melvinor.api.remoting.thrift.model.ApiSession;
import com.melvinor.api.remoting.thrift.model.ApiSpace;
import com.melvinor.api.remoting.thrift.model.ApiUpload;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.thrift.TException;

/**
 * Calls arrive one at a time (the HTTP server runs a single dispatcher thread), so the maps need
 * no locking.
 */
class StandInService implements O2Service.Iface {
	/** This stand-in is a single repository node. */
	static final String NODE = "node1";

	final String apiKey;
	private final String user;
	private final String password;
	private final String baseUrl;
	private final Map<String, ApiSpace> spaces = new LinkedHashMap<>();
	private final Map<String, ApiFile> files = new LinkedHashMap<>();
	/** Stored content by file id. */
	final Map<String, byte[]> contents = new HashMap<>();
	/** Login token to whether it has been signed in. */
	private final Map<String, Boolean> tokens = new HashMap<>();
	/** Session id to user name. */
	private final Map<String, String> sessions = new HashMap<>();
	/** Upload id to the content PUT to its URL, null until it comes. */
	final Map<String, byte[]> uploads = new HashMap<>();
	/** Download id to file id. */
	final Map<String, String> downloads = new HashMap<>();

	/**
	 * @param spaceNames the user's spaces; a ":ro" suffix makes one read-only
	 */
	StandInService(String baseUrl, String apiKey, String user, String password, String... spaceNames) {
		this.baseUrl = baseUrl;
		this.apiKey = apiKey;
		this.user = user;
		this.password = password;
		for (String spaceName : spaceNames) {
			boolean readOnly = spaceName.endsWith(":ro");
			String name = readOnly ? spaceName.substring(0, spaceName.length() - 3) : spaceName;
			ApiSpace space = new ApiSpace(newId(), name, NODE, user, !readOnly);
			spaces.put(space.getId(), space);
		}
	}

	private static String newId() {
		return UUID.randomUUID().toString();
	}

	private void checkKey(String key) throws ApiRuleException {
		if (!apiKey.equals(key)) {
			throw new ApiRuleException("Unknown API key.", ApiRuleErrorCode.INVALID_API_KEY);
		}
	}

	/** Returns the session's user name. */
	private String session(String apiSessionId) throws ApiSessionException {
		String name = sessions.get(apiSessionId);
		if (name == null) {
			throw new ApiSessionException("No such session.", ApiSessionErrorCode.USER_SESSION_NOT_FOUND);
		}
		return name;
	}

	private ApiSpace space(String spaceId, boolean change) throws ApiSystemsException, ApiRuleException {
		ApiSpace space = spaces.get(spaceId);
		if (space == null) {
			throw new ApiSystemsException("No such space: " + spaceId, ApiSystemsErrorCode.OBJECT_NOT_FOUND);
		}
		if (change && !space.isWritePermitted()) {
			throw new ApiRuleException("The space is read-only.", ApiRuleErrorCode.PERMISSION_DENIED);
		}
		return space;
	}

	private ApiFile item(String spaceId, String fileId) throws ApiSystemsException {
		ApiFile file = files.get(fileId);
		if (file == null || !file.getSpaceId().equals(spaceId)) {
			throw new ApiSystemsException("No such item: " + fileId, ApiSystemsErrorCode.OBJECT_NOT_FOUND);
		}
		if (file.isDeleted()) {
			throw new ApiSystemsException("The item was deleted: " + fileId, ApiSystemsErrorCode.OBJECT_ALREADY_DELETED);
		}
		return file;
	}

	/** Checks a parent folder id; an empty one is the space's root. */
	private void parent(String spaceId, String parentId) throws ApiSystemsException {
		if (!parentId.isEmpty() && item(spaceId, parentId).getType() != ApiFileType.FOLDER) {
			throw new ApiSystemsException("Not a folder: " + parentId, ApiSystemsErrorCode.OBJECT_NOT_FOUND);
		}
	}

	private ApiFile addItem(String sessionUser, String spaceId, String parentId, String name, ApiFileType type, long size) {
		long now = System.currentTimeMillis();
		ApiFile file = new ApiFile(newId(), spaceId, parentId, name, type, size, now, sessionUser, now, sessionUser, NODE, false);
		files.put(file.getId(), file);
		return file;
	}

	private static void touch(ApiFile file, String sessionUser) {
		file.setModifiedTimestamp(System.currentTimeMillis());
		file.setModifiedByUserName(sessionUser);
	}

	private static ApiUnexpectedException notServed(String method) {
		return new ApiUnexpectedException("The gateway stand-in does not serve " + method + ".");
	}

	@Override
	public ApiLogin requestLogin(String key) throws TException {
		checkKey(key);
		String token = newId();
		tokens.put(token, false);
		return new ApiLogin(token, baseUrl + "/login?token=" + token);
	}

	@Override
	public String loginInternalUser(String key, String tokenId, String rurl, String appId, String oxygenId, String pass) throws TException {
		checkKey(key);
		if (!tokens.containsKey(tokenId)) {
			throw new ApiSessionException("No such login token.", ApiSessionErrorCode.USER_SESSION_NOT_FOUND);
		}
		if (!user.equals(oxygenId) || !password.equals(pass)) {
			throw new ApiInvalidInputException("Wrong user name or password.");
		}
		tokens.put(tokenId, true);
		return rurl;
	}

	@Override
	public ApiSession validateLogin(String key, String tokenId) throws TException {
		checkKey(key);
		if (!Boolean.TRUE.equals(tokens.get(tokenId))) {
			throw new ApiSessionException("The token is not signed in.", ApiSessionErrorCode.USER_SESSION_NOT_FOUND);
		}
		ApiSession session = new ApiSession(newId(), user);
		sessions.put(session.getId(), user);
		return session;
	}

	@Override
	public void logout(String apiSessionId) {
		sessions.remove(apiSessionId);
	}

	@Override
	public List<ApiSpace> findSpaces(String apiSessionId) throws TException {
		session(apiSessionId);
		return new ArrayList<>(spaces.values());
	}

	@Override
	public List<ApiFile> findChildFiles(String apiSessionId, String repositoryNodeServiceId, String spaceId, String parentId, long modifiedSince) throws TException {
		session(apiSessionId);
		space(spaceId, false);
		parent(spaceId, parentId);
		List<ApiFile> children = new ArrayList<>();
		for (ApiFile file : files.values()) {
			if (file.getSpaceId().equals(spaceId) && file.getParentId().equals(parentId) && file.getModifiedTimestamp() >= modifiedSince) {
				children.add(file);
			}
		}
		return children;
	}

	@Override
	public ApiFile findFileById(String apiSessionId, String spaceId, String fileId, String repositoryNodeServiceId) throws TException {
		session(apiSessionId);
		space(spaceId, false);
		return item(spaceId, fileId);
	}

	@Override
	public ApiFile createFolder(String apiSessionId, String spaceId, String parentId, String name, String repositoryNodeServiceId) throws TException {
		String sessionUser = session(apiSessionId);
		space(spaceId, true);
		parent(spaceId, parentId);
		return addItem(sessionUser, spaceId, parentId, name, ApiFileType.FOLDER, 0);
	}

	@Override
	public void deleteFile(String apiSessionId, ApiFile file) throws TException {
		String sessionUser = session(apiSessionId);
		space(file.getSpaceId(), true);
		markDeleted(item(file.getSpaceId(), file.getId()), sessionUser);
	}

	private void markDeleted(ApiFile file, String sessionUser) {
		file.setDeleted(true);
		touch(file, sessionUser);
		for (ApiFile child : files.values()) {
			if (child.getParentId().equals(file.getId()) && !child.isDeleted()) {
				markDeleted(child, sessionUser);
			}
		}
	}

	/** Checks that the source item may go under newParentFolderId, and returns the stored item. */
	private ApiFile placeable(ApiFile source, String newParentFolderId) throws TException {
		space(source.getSpaceId(), true);
		parent(source.getSpaceId(), newParentFolderId);
		return item(source.getSpaceId(), source.getId());
	}

	@Override
	public void moveFile(String apiSessionId, ApiFile source, String newParentFolderId, String newName) throws TException {
		String sessionUser = session(apiSessionId);
		ApiFile file = placeable(source, newParentFolderId);
		file.setParentId(newParentFolderId);
		file.setName(newName);
		touch(file, sessionUser);
	}

	@Override
	public void copyFile(String apiSessionId, ApiFile source, String newParentFolderId, String newName) throws TException {
		String sessionUser = session(apiSessionId);
		ApiFile file = placeable(source, newParentFolderId);
		ApiFile copy = addItem(sessionUser, file.getSpaceId(), newParentFolderId, newName, file.getType(), file.getSizeInByte());
		if (contents.containsKey(file.getId())) {
			contents.put(copy.getId(), contents.get(file.getId()));
		}
	}

	@Override
	public ApiDownload createDownload(String apiSessionId, String spaceId, String fileId, String repositoryNodeServiceId) throws TException {
		session(apiSessionId);
		space(spaceId, false);
		item(spaceId, fileId);
		String downloadId = newId();
		downloads.put(downloadId, fileId);
		return new ApiDownload(baseUrl + "/download/" + downloadId);
	}

	@Override
	public ApiUpload createUpload(String apiSessionId, String spaceId, String parentId, String name, long sizeInByte, String repositoryNodeServiceId) throws TException {
		session(apiSessionId);
		space(spaceId, true);
		parent(spaceId, parentId);
		String uploadId = newId();
		uploads.put(uploadId, null);
		return new ApiUpload(uploadId, baseUrl + "/upload/" + uploadId);
	}

	@Override
	public String confirmUpload(String apiSessionId, String spaceId, String parentId, String uploadId, String name, String hashValue, String repositoryNodeServiceId) throws TException {
		String sessionUser = session(apiSessionId);
		if (!uploads.containsKey(uploadId)) {
			throw new ApiSystemsException("No such upload: " + uploadId, ApiSystemsErrorCode.OBJECT_NOT_FOUND);
		}
		space(spaceId, true);
		parent(spaceId, parentId);
		byte[] content = uploads.get(uploadId);
		if (content == null || !sha1(content).equals(hashValue)) {
			throw new ApiInvalidInputException("The uploaded content is missing or does not match its hash.");
		}
		uploads.remove(uploadId);
		ApiFile file = addItem(sessionUser, spaceId, parentId, name, ApiFileType.FILE, content.length);
		contents.put(file.getId(), content);
		return file.getId();
	}

	private static String sha1(byte[] content) throws ApiUnexpectedException {
		try {
			return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(content)));
		} catch (NoSuchAlgorithmException e) {
			throw new ApiUnexpectedException(e.getMessage());
		}
	}

	@Override
	public String getInfo() throws TException {
		throw notServed("getInfo");
	}

	@Override
	public String signupNewUser(String apiKey, String localeString, String email, String password, String loginId, String activationCode, String sessionOption) throws TException {
		throw notServed("signupNewUser");
	}

	@Override
	public String signupNewInternalUser(String apiKey, String localeString, String email, String password, String loginId, String activationCode, String sessionOption) throws TException {
		throw notServed("signupNewInternalUser");
	}

	@Override
	public void signupPendingUserToEnterprise(String apiKey, String activationCode, String accountId, String email, String ipAddress, String checkEmailDomain, String customMessage, String locale) throws TException {
		throw notServed("signupPendingUserToEnterprise");
	}

	@Override
	public void activatePendingUserToEnterprise(String apiKey, String acode, String ecode, String firstName, String lastName, String email, String password, String oxygenId, String externalLoginId, String optIn, String localString) throws TException {
		throw notServed("activatePendingUserToEnterprise");
	}

	@Override
	public String validateLoginAndDevice(String apiKey, String tokenId, String deviceId) throws TException {
		throw notServed("validateLoginAndDevice");
	}

	@Override
	public String isExternalUser(String apiKey, String oxygenId) throws TException {
		throw notServed("isExternalUser");
	}

	@Override
	public String getExternalGatewayUrl(String apiKey, String oxygenId, String returnUrl, String webAppId, String reuseAuthenticationTokenId) throws TException {
		throw notServed("getExternalGatewayUrl");
	}

	@Override
	public String getUserInfoByOxygenId(String apiKey, String oxygenId) throws TException {
		throw notServed("getUserInfoByOxygenId");
	}

	@Override
	public String findModifiedFilesInSpace(String apiSessionId, String repositoryNodeServiceId, String spaceId, String limit) throws TException {
		throw notServed("findModifiedFilesInSpace");
	}

	@Override
	public String findFileByParentAndName(String apiSessionId, String spaceId, String parentId, String name, String repositoryNodeServiceId) throws TException {
		throw notServed("findFileByParentAndName");
	}

	@Override
	public String findFileByPath(String apiSessionId, String spaceId, String path, String repositoryNodeServiceId) throws TException {
		throw notServed("findFileByPath");
	}
}
