package com.melvinor.example;

import com.melvinor.sdk.O2Agent;
import com.melvinor.sdk.O2AgentFactory;
import com.melvinor.sdk.O2Folder;
import com.melvinor.sdk.O2FolderItem;
import com.melvinor.sdk.O2File;
import com.melvinor.sdk.O2Space;
import com.melvinor.sdk.O2UploadHandle;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * What a caller of the SDK does: log in, list the spaces and the first writable space's items,
 * create a folder there, upload a local file into it, print its id and download URL, log out.
 * Arguments: gateway URL, API key, user, password, local file.
 */
public class O2Example {

	public static void main(String[] args) throws Exception {
		if (args.length != 5) {
			System.err.println("usage: O2Example gatewayURL apiKey user password localFile");
			System.exit(2);
		}
		// The agent starts without a session, and login below opens one.
		O2Agent agent = O2AgentFactory.createAndroidO2AgentCustomURL(args[0]);
		System.out.println("Session: " + agent.login(args[1], args[2], args[3]));
		O2Space writable = null;
		for (O2Space space : agent.listSpaces()) {
			System.out.println("Space: " + space.getName() + (space.canWrite() ? "" : " (read-only)"));
			// Only the first writable space is kept. Later writable ones are listed but not used.
			if (writable == null && space.canWrite()) {
				writable = space;
			}
		}
		if (writable == null) {
			System.err.println("No writable space.");
			System.exit(1);
		}
		for (O2FolderItem item : agent.listContainerItems(writable)) {
			System.out.println("Item in " + writable.getName() + ": " + item.getName());
		}
		// The millisecond suffix gives each run a different folder name.
		O2Folder folder = agent.createFolder(writable, "Example " + System.currentTimeMillis());
		System.out.println("Created folder: " + folder.getName());

		File local = new File(args[4]);
		// Uploading takes three steps: get a handle, PUT the bytes to its URL, then confirm. In
		// the tests, confirmUpload refuses bytes that differ from the local file.
		O2UploadHandle handle = agent.getUploadHandle(folder, local);
		HttpURLConnection put = (HttpURLConnection) new URL(handle.getUploadURL()).openConnection();
		put.setRequestMethod("PUT");
		put.setDoOutput(true);
		try (OutputStream out = put.getOutputStream()) {
			Files.copy(local.toPath(), out);
		}
		// getResponseCode also completes the request. Any status but 200, including another 2xx,
		// counts as refused.
		if (put.getResponseCode() != 200) {
			System.err.println("Upload refused: HTTP " + put.getResponseCode());
			System.exit(1);
		}
		String id = agent.confirmUpload(handle, folder, local);
		System.out.println("Uploaded file id: " + id);
		// The cast holds because the id came from confirmUpload, which names a file.
		System.out.println("Download URL: " + agent.getDownloadURL((O2File) agent.getFolderItem(id)));
		agent.logout();
		System.out.println("Logged out.");
	}
}
