/*
 * Implements the agent interface by building a fresh Thrift client for each operation and closing
 * both of its transports in that method's finally block. Login state lives in four fields. login
 * and validateLogin fill sessionID, getLoginURL fills loginTokenID and apiKey, and every space and
 * file call sends sessionID, so a session must first be set by login, validateLogin or
 * setSessionID. Items are addressed either by wrapped API objects or by colon-joined ID strings
 * whose part order is fixed by the two nested enums. Each remote failure is translated into one of
 * the SDK's own exceptions, keeping connection trouble, rule violations, session problems and
 * unexpected errors apart.
 */
package com.melvinor.sdk;

import com.melvinor.api.remoting.thrift.O2Service;
import com.melvinor.api.remoting.thrift.exception.ApiInvalidInputException;
import com.melvinor.api.remoting.thrift.exception.ApiRuleException;
import com.melvinor.api.remoting.thrift.exception.ApiSessionException;
import com.melvinor.api.remoting.thrift.exception.ApiSystemsException;
import com.melvinor.api.remoting.thrift.exception.ApiUnexpectedException;
import com.melvinor.api.remoting.thrift.model.ApiDownload;
import com.melvinor.api.remoting.thrift.model.ApiFile;
import com.melvinor.api.remoting.thrift.model.ApiFileType;
import com.melvinor.api.remoting.thrift.model.ApiLogin;
import com.melvinor.api.remoting.thrift.model.ApiSession;
import com.melvinor.api.remoting.thrift.model.ApiSpace;
import com.melvinor.api.remoting.thrift.model.ApiUpload;
import com.melvinor.sdk.exception.O2Exception;
import com.melvinor.sdk.exception.O2InvalidSessionException;
import com.melvinor.sdk.exception.O2NetworkException;
import com.melvinor.sdk.exception.O2RuleException;
import com.melvinor.sdk.exception.O2UnexpectedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Keeps no client between calls, so the fields below are the only state carried from one call to
 * the next. Nothing here synchronizes access to them.
 */
public class AndroidO2Agent implements O2Agent {
	/**
	 * Base address handed to ThriftClientFactory on every call; set once in the constructor.
	 */
	private String serverUrl;
	/**
	 * Session sent with every space and file call. It is set by login, validateLogin or
	 * setSessionID, and only logout checks it for null or empty.
	 */
	private String sessionID;
	/**
	 * Token from requestLogin, saved by getLoginURL so that validateLogin can later ask the server
	 * about that login. login keeps its own token local and leaves this field unchanged.
	 */
	private String loginTokenID;
	/**
	 * Key recorded by login and getLoginURL before they contact the server, so it is replaced even
	 * when that call then fails; validateLogin reuses it.
	 */
	private String apiKey;
	
	/**
	 * Position of each part in a space ID of the form spaceId:repoNodeId. The ordinal is used as
	 * the index after splitting on colons, so reordering the constants changes parsing. Example:
	 * "s1:r2" gives SPACE_ID index 0 -> s1 and REPO_NODE_ID index 1 -> r2.
	 */
	enum SpaceIDStructure {
		SPACE_ID,
		REPO_NODE_ID,
	}
	
	/**
	 * Position of each part in a folder item ID of the form spaceId:folderItemId:repoNodeId, the
	 * same order confirmUpload builds. Example: "s1:f9:r2" splits into s1 at index 0, f9 at index
	 * 1 and r2 at index 2.
	 */
	enum FolderItemIDStructure {
		SPACE_ID,
		FOLDER_ITEM_ID,
		REPO_NODE_ID,	
	}
	
	/**
	 * Package-private, so instances are created inside this package. No session exists until a
	 * login method or setSessionID runs.
	 */
	AndroidO2Agent(String serverUrl) {

		this.serverUrl = serverUrl;
		
	}
	
	/**
	 * Performs the whole login over one connection. It requests a token for the key, submits the
	 * user's credentials against that token, then validates the token to obtain the session, whose
	 * ID is stored and returned. Session exceptions are mapped here because the validation step
	 * can report a missing or expired session.
	 */
	@Override
	public String login(String apiKey, String userName, String password) throws O2UnexpectedException, O2NetworkException, O2RuleException {
		// Declared outside try so the finally block can see whether a client was ever created.
		O2Service.Client client = null;
		try {
			this.apiKey = apiKey;
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// The token from this request ties the next two calls together; it is not kept in
			// loginTokenID.
			ApiLogin apiLogin = client.requestLogin(apiKey);
			// The fixed arguments are passed as they stand. Any failure at this step surfaces only
			// through the exceptions caught below.
			client.loginInternalUser(apiKey, apiLogin.getTokenId(), "LoginSuccess.jsp", "administrator", userName, password);
			ApiSession session = client.validateLogin(apiKey, apiLogin.getTokenId());
			// Stored so that later calls act on this session without the caller passing it back.
			sessionID = session.getId();
			return sessionID;
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected api invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			// Only a connection error is reported as a network problem; every other systems code
			// becomes unexpected.
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			// A bad key is the only rule code given its own reason; any other rule error is
			// unexpected.
			case INVALID_API_KEY:
				throw new O2RuleException("Invalid API key.", e, O2Exception.ReasonCode.INVALID_KEY);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred", e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			// TTransportException is a subclass of TException, so it must be caught first. Its
			// reason code names the gateway, while CONNECTION_EXCEPTION above is a code reported
			// back by the remote side and names the server.
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			// client stays null when the factory or an earlier step fails, and closing is then
			// skipped. Otherwise both transports are closed after success and after every mapped
			// exception.
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * First half of a two-step login. It gets a token and a login URL without sending credentials,
	 * keeping the token in loginTokenID and the key in apiKey so that validateLogin can finish the
	 * login later. No session exists yet, so no session exceptions are mapped.
	 */
	@Override
	public String getLoginURL(String apiKey) throws O2RuleException, O2NetworkException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			this.apiKey = apiKey;
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			ApiLogin apiLogin = client.requestLogin(apiKey);
			// Must be saved before returning, because validateLogin reads only this field and has
			// no other way to learn the token.
			loginTokenID = apiLogin.getTokenId();
			return apiLogin.getLoginURL();
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected api invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case INVALID_API_KEY:
				throw new O2RuleException("Invalid API key.", e, O2Exception.ReasonCode.INVALID_KEY);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred", e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Lets a caller resume with a session ID obtained earlier, for example login's return value.
	 * Nothing is checked until a later call sends it.
	 */
	@Override
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
	
	/**
	 * Second half of the getLoginURL flow. It asks the server whether the saved token has become a
	 * session, wraps the answer in O2SessionInfo and stores its session ID.
	 */
	@Override
	public O2SessionInfo validateLogin() throws O2InvalidSessionException, O2NetworkException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// Sends the stored key and token. If getLoginURL never ran on this instance,
			// loginTokenID is still null here, because login does not set it.
			ApiSession session = client.validateLogin(apiKey, loginTokenID);
			O2SessionInfo sessionInfo = new O2SessionInfo(session);
			// Taking the ID from the wrapper keeps the stored value identical to what the caller
			// receives.
			this.sessionID = sessionInfo.getSessionID();
			return sessionInfo;
		} catch (ApiSessionException e) {
			// Not-found and expired sessions get a distinct exception type, so callers can tell a
			// login that failed or lapsed apart from other errors.
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			// Unlike login, an invalid key is not singled out here; every rule error is
			// unexpected.
			throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}

	/**
	 * Ends the stored session on the server. The local sessionID is left unchanged afterwards, so
	 * later calls still send it.
	 */
	@Override
	public void logout() throws O2NetworkException, O2UnexpectedException, O2RuleException {
		O2Service.Client client = null;
		try {
			// A missing or empty session is rejected before any connection is made. client is
			// still null at this point, so the finally block has nothing to close.
			if (sessionID == null || sessionID.equals("")) {
				throw new O2RuleException("No session was set.", O2Exception.ReasonCode.SESSION_NOT_FOUND);
			}
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			client.logout(sessionID);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Fetches the spaces for the stored session and wraps each in O2Space, keeping the server's
	 * order. An empty server list gives an empty result.
	 */
	@Override
	public List<O2Space> listSpaces() throws O2NetworkException, O2InvalidSessionException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// Only the session is sent; no filter is applied.
			List<ApiSpace> apiSpaces = client.findSpaces(sessionID);
			List<O2Space> o2Spaces = new ArrayList<O2Space>(apiSpaces.size());
			for (ApiSpace apiSpace : apiSpaces) {
				o2Spaces.add(new O2Space(apiSpace));
			}
			return o2Spaces;
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Lists the live children of a space or folder. The parent's ID string is split on colons
	 * using the enum ordinals to recover the space, repository node and folder IDs, which
	 * getChildFiles sends. A space parent leaves the folder ID empty.
	 */
	@Override
	public List<O2FolderItem> listContainerItems(O2ItemContainer parent) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			// A file cannot contain items, so this case is rejected before a client is opened.
			if (parent.getType() == O2ItemContainer.Type.O2File) {
				throw new O2RuleException("Cannot list items for a file", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
			}
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			String spaceID = "";
			String repoNodeID = "";
			String parentFolderID = "";
			if (parent.getType() == O2ItemContainer.Type.O2Space) {
				// Example: space ID "s1:r2" gives spaceID s1 and repoNodeID r2 and leaves
				// parentFolderID empty. An ID with too few parts throws
				// ArrayIndexOutOfBoundsException, which none of the catch clauses handle.
				spaceID = parent.getID().split(":")[SpaceIDStructure.SPACE_ID.ordinal()];
				repoNodeID = parent.getID().split(":")[SpaceIDStructure.REPO_NODE_ID.ordinal()];
			}
			else {
				// Example: folder ID "s1:f9:r2" gives spaceID s1, parentFolderID f9 and repoNodeID
				// r2. The folder layout puts the repository node last, unlike the space layout.
				spaceID = parent.getID().split(":")[FolderItemIDStructure.SPACE_ID.ordinal()];
				repoNodeID = parent.getID().split(":")[FolderItemIDStructure.REPO_NODE_ID.ordinal()];
				parentFolderID = parent.getID().split(":")[FolderItemIDStructure.FOLDER_ITEM_ID.ordinal()];
			}
			// Every listing passes 0 as modifiedSince. The client is closed by this method's
			// finally block, not by getChildFiles.
			return getChildFiles(client, repoNodeID, spaceID, parentFolderID, 0);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			// Not-found and already-deleted codes become rule errors here because the call names a
			// specific item; the login calls do not map them.
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Shared helper that runs the child listing on a client that the caller owns and closes.
	 * Deleted entries are dropped, FILE entries become O2File and every other type becomes
	 * O2Folder. API exceptions are thrown unchanged for the caller to translate.
	 */
	private List<O2FolderItem> getChildFiles(O2Service.Client client, String repositoryNodeID, String spaceID, String parentID, long modifiedSince) throws ApiUnexpectedException, ApiInvalidInputException, ApiSystemsException, 
		ApiRuleException, ApiSessionException, TException {
		List<ApiFile> apiFiles = client.findChildFiles(sessionID, repositoryNodeID, spaceID, parentID, modifiedSince);
		// The capacity is the raw count including deleted entries, so it can exceed the final
		// size; it only sizes the list.
		List<O2FolderItem> folderItems = new ArrayList<O2FolderItem>(apiFiles.size());
		for (ApiFile apiFile : apiFiles) {
			// The server's answer can contain deleted entries, and skipping them means a listing
			// shows only live items.
			if (apiFile.isDeleted())
				continue;
			O2FolderItem folderItem = null;
			// Any type other than FILE is wrapped as O2Folder, not only a folder type.
			if (apiFile.getType() == ApiFileType.FILE) {
				folderItem = new O2File(apiFile);
			}
			else {
				folderItem = new O2Folder(apiFile);
			}
			folderItems.add(folderItem);
		}
		
		return folderItems;
	}
	
	/**
	 * Looks up one item by a folder item ID string of the form spaceId:folderItemId:repoNodeId,
	 * such as the one confirmUpload returns, and wraps it as O2File or O2Folder by its type.
	 * Unlike getChildFiles it does not filter deleted items itself; a deleted item is reported
	 * only if the server raises OBJECT_ALREADY_DELETED.
	 */
	@Override
	public O2FolderItem getFolderItem(String folderItemID) throws O2NetworkException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// Example: "s1:f9:r2" yields spaceID s1, itemID f9 and repoNodeID r2. Each of the
			// three splits produces the same array. A malformed ID throws an index exception that
			// is not mapped.
			String spaceID = folderItemID.split(":")[FolderItemIDStructure.SPACE_ID.ordinal()];
			String repoNodeID = folderItemID.split(":")[FolderItemIDStructure.REPO_NODE_ID.ordinal()];
			String itemID = folderItemID.split(":")[FolderItemIDStructure.FOLDER_ITEM_ID.ordinal()];
			// The argument order here is space, item, repository node, unlike findChildFiles,
			// which sends the repository node before the space.
			ApiFile apiFile = client.findFileById(sessionID, spaceID, itemID, repoNodeID);
			O2FolderItem folderItem = null;
			// Same rule as getChildFiles: FILE gives O2File, and any other type gives O2Folder.
			if (apiFile.getType() == ApiFileType.FILE) {
				folderItem = new O2File(apiFile);
			}
			else {
				folderItem = new O2Folder(apiFile);
			}	
			return folderItem;
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Deletes an item by sending its wrapped ApiFile, so the item must come from an earlier
	 * listing or lookup rather than a bare ID. PERMISSION_DENIED is the only rule code surfaced as
	 * a rule error.
	 */
	@Override
	public void delete(O2FolderItem folderItem) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException  {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			client.deleteFile(sessionID, folderItem.getApiFile());
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			// Item-level codes become rule errors with their own reason codes, as in every other
			// call here that names an item.
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Copies a file into a space, or into a folder in the same space, and keeps the file's name.
	 * The destination type and the space match are checked locally before any client is created,
	 * so a rejected copy makes no network call.
	 */
	@Override
	public void copy(O2File source, O2ItemContainer destination) throws O2NetworkException, O2RuleException, O2InvalidSessionException, O2UnexpectedException {
		// Thrown outside the try block, so it bypasses the exception mapping and the finally
		// block.
		if (destination.getType() == O2ItemContainer.Type.O2File) {
			throw new O2RuleException("Cannot copy into a file object", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
		}		
		String sourceSpaceID = source.getApiFile().getSpaceId();
		String destinationSpaceID = "";
		String destinationID = "";
		if (destination.getType() == O2ItemContainer.Type.O2Space) {
			// A space destination sends an empty destination ID; its own ID is used only for the
			// space comparison.
			destinationSpaceID = ((O2Space)destination).getApiSpace().getId();
			destinationID = "";
		}
		else {
			// A folder destination supplies its space for the comparison and its own ID as the
			// target parent.
			destinationSpaceID = ((O2Folder)destination).getApiFile().getSpaceId();
			destinationID = ((O2Folder)destination).getApiFile().getId();
		}
		// Example: a source in space s1 and a folder destination in s2 are rejected here, while a
		// destination in s1 passes. A null source space ID makes this comparison throw
		// NullPointerException.
		if (!sourceSpaceID.equals(destinationSpaceID)) {
			throw new O2RuleException("You may not copy files between spaces.", O2Exception.ReasonCode.OPERATION_INVALID_BETWEEN_SPACES);
		}
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// The source's current name is passed as the copy's name.
			client.copyFile(sessionID, source.getApiFile(), destinationID, source.getName());
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Moves a file or folder into a space, or into a folder in the same space, using the same
	 * local checks and destination rules as copy. The item keeps its name because source.getName()
	 * is passed as the new name.
	 */
	@Override
	public void move(O2FolderItem source, O2ItemContainer destination) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		if (destination.getType() == O2ItemContainer.Type.O2File) {
			throw new O2RuleException("Cannot move into a file object", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
		}		
		String sourceSpaceID = source.getApiFile().getSpaceId();
		String destinationSpaceID = "";
		String destinationID = "";
		if (destination.getType() == O2ItemContainer.Type.O2Space) {
			// Same destination resolution as copy: a space destination gives an empty destination
			// ID.
			destinationSpaceID = ((O2Space)destination).getApiSpace().getId();
			destinationID = "";
		}
		else {
			destinationSpaceID = ((O2Folder)destination).getApiFile().getSpaceId();
			destinationID = ((O2Folder)destination).getApiFile().getId();
		}
		// Moving between spaces is refused locally, before a client exists, as in copy.
		if (!sourceSpaceID.equals(destinationSpaceID)) {
			throw new O2RuleException("You may not move files between spaces.", O2Exception.ReasonCode.OPERATION_INVALID_BETWEEN_SPACES);
		}
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			client.moveFile(sessionID, source.getApiFile(), destinationID, source.getName());
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Renames by calling moveFile with the item's current parent ID as the destination, so the
	 * item stays where it is and only its name changes. No local check is made on newName; an
	 * empty or duplicate name is left to the server.
	 */
	@Override
	public void rename(O2FolderItem source, String newName) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// getParentId supplies the current location. The move method shows that a different
			// value here would also relocate the item.
			client.moveFile(sessionID, source.getApiFile(), source.getApiFile().getParentId(), newName);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Creates a folder under a space or folder and returns the server's new item wrapped as
	 * O2Folder. The repository node, space and parent folder IDs come from the wrapped API objects
	 * rather than from ID strings, and a space parent leaves the folder ID empty.
	 */
	@Override
	public O2Folder createFolder(O2ItemContainer parent, String folderName) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			if (parent.getType() == O2ItemContainer.Type.O2File) {
				throw new O2RuleException("You may not create a folder under a file object", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
			}		
			String repoNodeID = "";
			String spaceID = "";
			String folderID = "";
			if (parent.getType() == O2ItemContainer.Type.O2Space) {
				// Spaces and files expose the repository node through differently named getters,
				// so each branch reads its own.
				repoNodeID = ((O2Space)parent).getApiSpace().getRepoNodeServiceId();
				spaceID = ((O2Space)parent).getApiSpace().getId();
			}
			else {
				// The cast assumes that any container which is neither a space nor a file is an
				// O2Folder.
				repoNodeID = ((O2Folder)parent).getApiFile().getRepositoryNodeServiceId();
				spaceID = ((O2Folder)parent).getApiFile().getSpaceId();
				folderID = ((O2Folder)parent).getApiFile().getId();
			}
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			ApiFile apiFolder = client.createFolder(sessionID, spaceID, folderID, folderName, repoNodeID);
			return new O2Folder(apiFolder);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}
	
	/**
	 * Asks the server to prepare a download of one file and returns the URL from the reply. The
	 * file's space, ID and repository node all come from its wrapped ApiFile.
	 */
	@Override
	public String getDownloadURL(O2File file) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			String fileID = file.getApiFile().getId();
			// Unlike getFolderItem, the IDs come from the wrapped object, so no string parsing can
			// fail here.
			ApiDownload apiDownload = client.createDownload(sessionID, file.getApiFile().getSpaceId(), fileID, file.getApiFile().getRepositoryNodeServiceId());
			return apiDownload.getDownloadURL();
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}
	}

	/**
	 * Registers a pending upload of a local file under a space or folder by sending the file's
	 * name and byte length, and returns a handle that confirmUpload later needs. The parent IDs
	 * are resolved the same way as in createFolder.
	 */
	@Override
	public O2UploadHandle getUploadHandle(O2ItemContainer parent, File newFile) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			if (parent.getType() == O2ItemContainer.Type.O2File) {
				throw new O2RuleException("You may not create a folder under a file object", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
			}		
			String repoNodeID = "";
			String spaceID = "";
			String folderID = "";
			if (parent.getType() == O2ItemContainer.Type.O2Space) {
				repoNodeID = ((O2Space)parent).getApiSpace().getRepoNodeServiceId();
				spaceID = ((O2Space)parent).getApiSpace().getId();
			}
			else {
				repoNodeID = ((O2Folder)parent).getApiFile().getRepositoryNodeServiceId();
				spaceID = ((O2Folder)parent).getApiFile().getSpaceId();
				folderID = ((O2Folder)parent).getApiFile().getId();
			}
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// File.length() returns 0 for a missing file, so no local existence check happens at
			// this step. Only the name and size are sent, not the content.
			ApiUpload apiUpload = client.createUpload(sessionID, spaceID, folderID, newFile.getName(), newFile.length(), repoNodeID);
			// The handle keeps the ApiUpload whose ID confirmUpload sends back.
			return new O2UploadHandle(apiUpload);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}		
	}
	
	/**
	 * Completes an upload registered by getUploadHandle. It hashes the local file, resolves the
	 * parent's IDs again instead of taking them from the handle, and sends the upload's ID, the
	 * file name and the hash. The result is a folder item ID string in spaceId:fileId:repoNodeId
	 * order, so it can be passed straight to getFolderItem.
	 */
	@Override
	public String confirmUpload(O2UploadHandle uploadHandle, O2ItemContainer parent, File uploadedFile) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException {
		O2Service.Client client = null;
		try {
			// Opening a missing local file throws FileNotFoundException, which is mapped to
			// LOCAL_FILE_NOT_FOUND below.
			InputStream streamToHash = new FileInputStream(uploadedFile);
			String hashValue;
			try {
				// The inner finally closes the stream whether hashing succeeds or throws, and this
				// happens before any remote call is made.
				hashValue = InternalUtilities.SHAsum(streamToHash);
			} finally {
				streamToHash.close();
			}
			// The parent type is checked only after the whole file has been read for the hash.
			if (parent.getType() == O2ItemContainer.Type.O2File) {
				throw new O2RuleException("You may not create a folder under a file object", O2Exception.ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT);
			}		
			String repoNodeID = "";
			String spaceID = "";
			String folderID = "";
			// Same parent resolution as createFolder and getUploadHandle.
			if (parent.getType() == O2ItemContainer.Type.O2Space) {
				repoNodeID = ((O2Space)parent).getApiSpace().getRepoNodeServiceId();
				spaceID = ((O2Space)parent).getApiSpace().getId();
			}
			else {
				repoNodeID = ((O2Folder)parent).getApiFile().getRepositoryNodeServiceId();
				spaceID = ((O2Folder)parent).getApiFile().getSpaceId();
				folderID = ((O2Folder)parent).getApiFile().getId();
			}
			client = ThriftClientFactory.createThriftClient(O2Service.Client.class, serverUrl);
			// Sends the handle's upload ID with the local name and hash. The reply is only the
			// file's own ID, which the next line extends.
			String uploadedO2FileID = client.confirmUpload(sessionID, spaceID, folderID, uploadHandle.getApiUpload().getId(), uploadedFile.getName(), hashValue, repoNodeID);
			// Example: spaceID s1, returned ID f9 and repoNodeID r2 give "s1:f9:r2", which matches
			// FolderItemIDStructure.
			return spaceID + ":" + uploadedO2FileID + ":" + repoNodeID;
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException, so it must be caught first to
			// keep its own reason code.
			throw new O2RuleException("Unable to find local file.", e, O2Exception.ReasonCode.LOCAL_FILE_NOT_FOUND); 
		} catch (NoSuchAlgorithmException e) {
			// Can only come from the hashing helper, since nothing else in the try block throws
			// it.
			throw new O2UnexpectedException("Unable to find SHA algorithm.", e);
		} catch (IOException e) {
			// Covers read and close failures while the local file is hashed.
			throw new O2UnexpectedException("Unable to read the file.", e);
		} catch (ApiUnexpectedException e) {
			throw new O2UnexpectedException("Unexpected api error has occurred: " + e.getMessage(), e);
		} catch (ApiInvalidInputException e) {
			throw new O2UnexpectedException("Unexpected invalid input error has occurred: " + e.getMessage(), e);
		} catch (ApiSystemsException e) {
			switch (e.getErrorCode()) {
			case CONNECTION_EXCEPTION:
				throw new O2NetworkException("Unable to connect to Oxygen servers.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_SERVER);
			case OBJECT_NOT_FOUND:
				throw new O2RuleException("Requested item not found.", e, O2Exception.ReasonCode.OBJECT_NOT_FOUND);
			case OBJECT_ALREADY_DELETED:
				throw new O2RuleException("Requested item was deleted.", e, O2Exception.ReasonCode.OBJECT_DELETED);			
			default:
				throw new O2UnexpectedException("Unexpected systems error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiRuleException e) {
			switch (e.getErrorCode()) {
			case PERMISSION_DENIED:
				throw new O2RuleException("The user is not allowed to perform this action.", e, O2Exception.ReasonCode.PERMISSION_DENIED);
			default:
				throw new O2UnexpectedException("Unexpected rule error has occurred: " + e.getMessage(), e);
			}
		} catch (ApiSessionException e) {
			switch (e.getErrorCode()) {
			case USER_SESSION_NOT_FOUND:
				throw new O2InvalidSessionException("Unable to find user session.", e, O2Exception.ReasonCode.SESSION_NOT_FOUND);
			case USER_SESSION_EXPIRED:
				throw new O2InvalidSessionException("User session has expired.", e, O2Exception.ReasonCode.SESSION_EXPIRED);			
			default:
				throw new O2UnexpectedException("Unexpected session error has occurred: " + e.getMessage(), e);
			}
		} catch (TTransportException e) {
			throw new O2NetworkException("Unable to connect.", e, O2Exception.ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY);
		} catch (TException e) {
			throw new O2UnexpectedException("Unexpected thrift error has occurred.", e);
		} finally {
			if (client != null) {
				client.getInputProtocol().getTransport().close();
				client.getOutputProtocol().getTransport().close();
			}
		}				
	}
}
