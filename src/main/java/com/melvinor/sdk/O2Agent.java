package com.melvinor.sdk;

import com.melvinor.sdk.exception.O2InvalidSessionException;
import com.melvinor.sdk.exception.O2NetworkException;
import com.melvinor.sdk.exception.O2RuleException;
import com.melvinor.sdk.exception.O2UnexpectedException;

import java.io.File;
import java.util.List;

/**
 * Client contract for one Oxygen Cloud session: log in or set a session id first, then browse,
 * change and transfer files and folders with that session.
 */
public interface O2Agent {

	/**
	 * Logs in to Oxygen Cloud server.
	 * 
	 * @param tenant the hosted CAS service to be used for tenant login
	 * @param username tenant login id
	 * @param password tenant password
	 *  
	 * @return session id
	 * @throws O2NetworkException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException
	 */
	public String login(String tenant, String username, String password) throws O2NetworkException, O2RuleException, O2UnexpectedException;

	/**
	 * Return single sign-on URL
	 * 
	 * @param tenant the hosted CAS service to be used for tenant login
	 * @return single sign-on URL
	 */
	String getLoginURL(String tenant) throws O2RuleException, O2UnexpectedException, O2NetworkException;

	/**
	 * Validates a user session.
	 * 
	 * @return session information
	 * @throws O2InvalidSessionException
	 * @throws O2NetworkException
	 * @throws O2UnexpectedException
	 */
	public O2SessionInfo validateLogin() throws O2InvalidSessionException, O2NetworkException, O2UnexpectedException;

	/**
	 * Supplies a session id obtained elsewhere, such as through the single sign-on URL, in place
	 * of calling login.
	 */
	public void setSessionID(String sessionID);

	/**
	 * Logout from Oxygen Cloud
	 * 
	 * @throws O2NetworkException
	 * @throws O2UnexpectedException
	 * @throws O2RuleException
	 */
	public void logout() throws O2NetworkException, O2UnexpectedException, O2RuleException;

	/**
	 * return root spaces.
	 * 
	 * @return root spaces.
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2UnexpectedException
	 */
	public List<O2Space> listSpaces() throws O2NetworkException, O2InvalidSessionException, O2UnexpectedException;

	/**
	 * Returns items within a container.
	 * 
	 * @param container
	 *            a space or folder
	 * @return items within the container.
	 * 
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException
	 */
	public List<O2FolderItem> listContainerItems(O2ItemContainer container) throws O2NetworkException,
			O2InvalidSessionException, O2RuleException, O2UnexpectedException;

	/**
	 * Retrieves detailed information about a file or folder.
	 * 
	 * @param id
	 *            a unique identifier of the file or folder
	 * @return information about the folder item.
	 * @throws O2NetworkException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException
	 */
	public O2FolderItem getFolderItem(String id) throws O2NetworkException, O2RuleException, O2UnexpectedException;

	/**
	 * delete a file or folder.
	 * 
	 * @param item
	 *            a file or folder to be deleted.
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException
	 */
	public void delete(O2FolderItem item) throws O2NetworkException, O2InvalidSessionException, O2RuleException,
			O2UnexpectedException;

	/**
	 * Copies a file to a container.
	 * 
	 * @param file
	 *            a file to be copied
	 * @param container
	 *            target space or folder
	 * @throws O2NetworkException
	 * @throws O2RuleException
	 * @throws O2InvalidSessionException
	 * @throws O2UnexpectedException 
	 */
	public void copy(O2File file, O2ItemContainer container) throws O2NetworkException, O2RuleException,
			O2InvalidSessionException, O2UnexpectedException;

	/**
	 * Moves a file or folder to a target space or folder.
	 * 
	 * @param item
	 *            the file or folder to be moved
	 * @param container
	 *            target space or folder
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException 
	 */
	public void move(O2FolderItem item, O2ItemContainer container) throws O2NetworkException,
			O2InvalidSessionException, O2RuleException, O2UnexpectedException;

	/**
	 * renames a file or folder.
	 * 
	 * @param item the file or folder to be renamed
	 * @param newName the new name
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException 
	 */
	public void rename(O2FolderItem item, String newName) throws O2NetworkException, O2InvalidSessionException,
			O2RuleException, O2UnexpectedException;

	
	/**
	 * Creates folder 'name' within 'parent',
	 * which could be a space or a folder.
	 * 
	 * @param parent the space or folder to create the folder in
	 * @param name the folder name
	 * @return the created folder
	 * @throws O2NetworkException
	 * @throws O2InvalidSessionException
	 * @throws O2RuleException
	 * @throws O2UnexpectedException 
	 */
	public O2Folder createFolder(O2ItemContainer parent, String name) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException;

	/**
	 * Returns a URL from which the content of the given file can be fetched.
	 */
	public String getDownloadURL(O2File file) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException;

	/**
	 * First of two upload steps: obtains a handle whose upload URL receives the local file's
	 * content inside the given parent container.
	 */
	public O2UploadHandle getUploadHandle(O2ItemContainer parent, File file) throws O2NetworkException, O2InvalidSessionException, O2RuleException, O2UnexpectedException;
	
	/**
	 * Second upload step, called once the content has been sent to the handle's URL, with the same
	 * parent and local file as in getUploadHandle.
	 */
	public String confirmUpload(O2UploadHandle uploadHandle, O2ItemContainer parent, File file) throws O2NetworkException, O2InvalidSessionException, O2UnexpectedException, O2RuleException;
}
