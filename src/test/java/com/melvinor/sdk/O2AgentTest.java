/*
 * Drives O2Agent end to end against a GatewayStandIn. Each test starts one on a free localhost
 * port with API key key, user alice, password secret and the spaces Projects, Photos and read-only
 * Archive, so every test begins with empty in-memory state. Most tests log in first, then call the
 * agent and check the outcome through later agent calls such as listContainerItems, or through
 * plain HTTP to the URLs the agent returns. The helpers write local files into a TemporaryFolder
 * and run an upload in the order a caller must: getUploadHandle, a PUT of the bytes to the
 * handle's URL, then confirmUpload.
 */
package com.melvinor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvinor.sdk.exception.O2Exception;
import com.melvinor.sdk.exception.O2Exception.ReasonCode;
import com.melvinor.sdk.exception.O2InvalidSessionException;
import com.melvinor.sdk.exception.O2NetworkException;
import com.melvinor.sdk.exception.O2RuleException;
import com.melvinor.sdk.exception.O2UnexpectedException;
import com.melvinor.stub.GatewayStandIn;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of O2Agent, run as a caller runs it, against the gateway stand-in on a free port.
 */
public class O2AgentTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private GatewayStandIn gateway;
	private O2Agent agent;

	@Before
	public void startGateway() throws Exception {
		// Port 0 lets the system pick a free port, and the ":ro" suffix makes Archive read-only,
		// which the permission tests rely on.
		gateway = new GatewayStandIn(0, "key", "alice", "secret", "Projects", "Photos", "Archive:ro");
		// The agent starts without a session; each test that needs one logs in, signs in through
		// the login URL or sets a session id.
		agent = O2AgentFactory.createAndroidO2AgentCustomURL(gateway.url());
	}

	@After
	public void stopGateway() {
		gateway.stop();
	}

	/**
	 * Sends a raw request outside the SDK and returns its HTTP status. A null body sends none, and
	 * getResponseCode is what sends the request and waits for the answer.
	 */
	private static int status(String method, String url, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
		}
		return connection.getResponseCode();
	}

	/**
	 * Looks the space up by name on each call, so it needs a logged-in agent; the AssertionError
	 * fails the test when no space has that name.
	 */
	private O2Space space(String name) throws Exception {
		for (O2Space space : agent.listSpaces()) {
			if (space.getName().equals(name)) {
				return space;
			}
		}
		throw new AssertionError("no space " + name);
	}

	/**
	 * Keeps the listing order, so tests can compare against an expected list in the order the
	 * gateway returns items.
	 */
	private static List<String> names(List<? extends O2ItemContainer> items) {
		List<String> names = new ArrayList<>();
		for (O2ItemContainer item : items) {
			names.add(item.getName());
		}
		return names;
	}

	private File localFile(String name, String text) throws IOException {
		// TemporaryFolder.newFile throws if the name already exists in this test's folder, so each
		// test gives its local files distinct names.
		File file = tmp.newFile(name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** The three upload steps; returns the id that confirmUpload gives. */
	private String upload(O2ItemContainer parent, File local) throws Exception {
		O2UploadHandle handle = agent.getUploadHandle(parent, local);
		// The gateway accepts a PUT only to an upload URL it issued; 200 means the bytes are
		// stored for confirmUpload to check against the local file.
		assertEquals(200, status("PUT", handle.getUploadURL(), Files.readAllBytes(local.toPath())));
		return agent.confirmUpload(handle, parent, local);
	}

	private O2File uploaded(O2ItemContainer parent, String name, String text) throws Exception {
		// The cast assumes the id from confirmUpload names a file, which
		// getFolderItemFindsAnUploadedFile checks.
		return (O2File) agent.getFolderItem(upload(parent, localFile(name, text)));
	}

	private static void assertReason(Class<? extends O2Exception> type, ReasonCode code, ThrowingRunnable call) {
		// assertThrows fails unless the call throws the given type, and returns the exception so
		// its reason code can be compared.
		assertEquals(code, assertThrows(type, call).getReasonCode());
	}

	@Test
	public void loginGivesASessionThatLaterCallsUse() throws Exception {
		String sessionID = agent.login("key", "alice", "secret");
		assertFalse(sessionID.isEmpty());
		assertEquals(3, agent.listSpaces().size());
	}

	@Test
	public void singleSignOnThroughTheLoginURL() throws Exception {
		String loginURL = agent.getLoginURL("key");
		// The login URL already carries a token query parameter, so the credentials are appended
		// with &. The sign-in page marks that token signed in, and validateLogin then turns it
		// into a session.
		assertEquals(200, status("GET", loginURL + "&user=alice&password=secret", null));
		O2SessionInfo info = agent.validateLogin();
		assertEquals("alice", info.getUserID());
		assertFalse(info.getSessionID().isEmpty());
		assertEquals(3, agent.listSpaces().size());
	}

	@Test
	public void setSessionIDSharesASession() throws Exception {
		O2Agent other = O2AgentFactory.createAndroidO2AgentCustomURL(gateway.url());
		// The gateway keys sessions by id alone, so a second agent given the same id acts as the
		// same user.
		other.setSessionID(agent.login("key", "alice", "secret"));
		assertEquals(names(agent.listSpaces()), names(other.listSpaces()));
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		agent.login("key", "alice", "secret");
		agent.logout();
		// Logout removes the session on the gateway, so the old id is unknown there by the time
		// listSpaces sends it.
		assertReason(O2InvalidSessionException.class, ReasonCode.SESSION_NOT_FOUND, () -> agent.listSpaces());
	}

	@Test
	public void listSpacesAsTheGatewayHasThem() throws Exception {
		agent.login("key", "alice", "secret");
		List<O2Space> spaces = agent.listSpaces();
		assertEquals(Arrays.asList("Projects", "Photos", "Archive"), names(spaces));
		assertEquals("alice", spaces.get(0).getOwnerOxygenID());
		// Spaces come back in the order they were given to the gateway; only Archive, started with
		// ":ro", is not writable.
		assertEquals(Arrays.asList(true, true, false), Arrays.asList(spaces.get(0).canWrite(), spaces.get(1).canWrite(), spaces.get(2).canWrite()));
	}

	@Test
	public void listContainerItemsOfASpaceAndOfAFolder() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		O2Folder docs = agent.createFolder(projects, "docs");
		uploaded(docs, "a.txt", "a");
		// Listing a container gives only its direct children: a.txt sits inside docs and does not
		// appear at the Projects level.
		assertEquals(Arrays.asList("docs"), names(agent.listContainerItems(projects)));
		assertEquals(Arrays.asList("a.txt"), names(agent.listContainerItems(docs)));
	}

	@Test
	public void getFolderItemFindsAnUploadedFile() throws Exception {
		agent.login("key", "alice", "secret");
		O2FolderItem item = agent.getFolderItem(upload(space("Projects"), localFile("notes.txt", "twelve bytes")));
		assertEquals(O2ItemContainer.Type.O2File, item.getType());
		assertEquals("notes.txt", item.getName());
		// "twelve bytes" is 12 ASCII characters, so its UTF-8 encoding and the reported length are
		// both 12.
		assertEquals(12, ((O2File) item).getLength());
	}

	@Test
	public void deleteRemovesTheItemFromItsParent() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		O2File file = uploaded(projects, "old.txt", "old");
		agent.delete(file);
		assertTrue(agent.listContainerItems(projects).isEmpty());
	}

	@Test
	public void copyKeepsTheFileAndAddsOneInTheFolder() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		O2Folder docs = agent.createFolder(projects, "docs");
		O2File file = uploaded(projects, "a.txt", "a");
		agent.copy(file, docs);
		// The order follows creation: docs was made before a.txt. The copy went into docs and left
		// the original in Projects.
		assertEquals(Arrays.asList("docs", "a.txt"), names(agent.listContainerItems(projects)));
		assertEquals(Arrays.asList("a.txt"), names(agent.listContainerItems(docs)));
	}

	@Test
	public void moveTakesTheItemToTheNewParent() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		O2Folder docs = agent.createFolder(projects, "docs");
		O2File file = uploaded(projects, "a.txt", "a");
		agent.move(file, docs);
		// Unlike copy, move leaves Projects with only docs.
		assertEquals(Arrays.asList("docs"), names(agent.listContainerItems(projects)));
		assertEquals(Arrays.asList("a.txt"), names(agent.listContainerItems(docs)));
	}

	@Test
	public void renameKeepsTheParent() throws Exception {
		agent.login("key", "alice", "secret");
		O2Folder docs = agent.createFolder(space("Projects"), "docs");
		O2File file = uploaded(docs, "a.txt", "a");
		agent.rename(file, "b.txt");
		// A single b.txt shows the rename changed the existing item and did not add a second one.
		assertEquals(Arrays.asList("b.txt"), names(agent.listContainerItems(docs)));
	}

	@Test
	public void createFolderInASpaceAndInAFolder() throws Exception {
		agent.login("key", "alice", "secret");
		O2Folder outer = agent.createFolder(space("Photos"), "2026");
		// A folder can be the parent of createFolder as well as a space.
		O2Folder inner = agent.createFolder(outer, "summer");
		assertEquals("2026", outer.getName());
		assertEquals(O2ItemContainer.Type.O2Folder, inner.getType());
		assertEquals(Arrays.asList("summer"), names(agent.listContainerItems(outer)));
	}

	@Test
	public void downloadURLGivesTheUploadedBytes() throws Exception {
		agent.login("key", "alice", "secret");
		O2File file = uploaded(space("Projects"), "a.txt", "content");
		// The download URL is fetched with plain HTTP; the gateway serves the bytes it stored at
		// confirmUpload.
		try (java.io.InputStream in = new URL(agent.getDownloadURL(file)).openStream()) {
			assertArrayEquals("content".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
		}
	}

	@Test
	public void uploadListsTheFileWithItsSize() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		upload(projects, localFile("five.txt", "12345"));
		List<O2FolderItem> items = agent.listContainerItems(projects);
		assertEquals(Arrays.asList("five.txt"), names(items));
		// "12345" is five bytes, which matches the size the gateway recorded from the uploaded
		// content.
		assertEquals(5, ((O2File) items.get(0)).getLength());
	}

	@Test
	public void sdkChecksRefuseBeforeAnyConnection() throws Exception {
		agent.login("key", "alice", "secret");
		O2File file = uploaded(space("Projects"), "a.txt", "a");
		O2Folder photos = agent.createFolder(space("Photos"), "2026");
		File local = localFile("b.txt", "b");
		// The setup above needs a live gateway. Once it is stopped, the expected rule codes can
		// only come from the agent's own checks, since no gateway can answer.
		gateway.stop();
		ReasonCode onFile = ReasonCode.OPERATION_INVALID_ON_A_FILE_OBJECT;
		assertReason(O2RuleException.class, onFile, () -> agent.listContainerItems(file));
		assertReason(O2RuleException.class, onFile, () -> agent.createFolder(file, "x"));
		assertReason(O2RuleException.class, onFile, () -> agent.getUploadHandle(file, local));
		// Here the target of the move is a file, which is refused the same way as listing or
		// creating inside one.
		assertReason(O2RuleException.class, onFile, () -> agent.move(photos, file));
		ReasonCode betweenSpaces = ReasonCode.OPERATION_INVALID_BETWEEN_SPACES;
		// file lives in Projects and photos in Photos, so copying or moving between them is
		// refused.
		assertReason(O2RuleException.class, betweenSpaces, () -> agent.copy(file, photos));
		assertReason(O2RuleException.class, betweenSpaces, () -> agent.move(file, photos));
		// The handle is null, so the missing local file must be detected before the handle is
		// used.
		assertReason(O2RuleException.class, ReasonCode.LOCAL_FILE_NOT_FOUND, () -> agent.confirmUpload(null, photos, new File(tmp.getRoot(), "missing")));
		O2Agent fresh = O2AgentFactory.createAndroidO2AgentCustomURL(gateway.url());
		fresh.setSessionID(new String(""));
		// The gateway is already stopped, so this SESSION_NOT_FOUND comes from the agent as an
		// O2RuleException. In logoutEndsTheSession the same code comes from a gateway reply and
		// arrives as an O2InvalidSessionException.
		assertReason(O2RuleException.class, ReasonCode.SESSION_NOT_FOUND, fresh::logout);
	}

	@Test
	public void gatewayErrorsMapToReasonCodes() throws Exception {
		// A wrong API key is refused by the gateway's key check before any session exists.
		assertReason(O2RuleException.class, ReasonCode.INVALID_KEY, () -> agent.login("wrong", "alice", "secret"));
		// Requesting the login URL creates a token that is never signed in, so validateLogin is
		// refused with SESSION_NOT_FOUND.
		agent.getLoginURL("key");
		assertReason(O2InvalidSessionException.class, ReasonCode.SESSION_NOT_FOUND, agent::validateLogin);
		// An id the gateway never issued is treated like an ended session.
		agent.setSessionID("unknown");
		assertReason(O2InvalidSessionException.class, ReasonCode.SESSION_NOT_FOUND, () -> agent.listSpaces());

		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		assertReason(O2RuleException.class, ReasonCode.OBJECT_NOT_FOUND, () -> agent.getFolderItem(projects.getID().replace(":", ":nothing:")));
		O2File file = uploaded(projects, "a.txt", "a");
		agent.delete(file);
		// delete only marks the item deleted on the gateway, so a later lookup reports
		// OBJECT_DELETED rather than OBJECT_NOT_FOUND.
		assertReason(O2RuleException.class, ReasonCode.OBJECT_DELETED, () -> agent.getDownloadURL(file));
		// Archive is read-only, so any change in it is refused with PERMISSION_DENIED.
		assertReason(O2RuleException.class, ReasonCode.PERMISSION_DENIED, () -> agent.createFolder(space("Archive"), "x"));
	}

	@Test
	public void noGatewayIsANetworkError() throws Exception {
		int port;
		// Binds a free port and closes it again, so nothing should be listening there when the
		// agent connects.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		O2Agent unreachable = O2AgentFactory.createAndroidO2AgentCustomURL("http://localhost:" + port + "/gateway");
		assertReason(O2NetworkException.class, ReasonCode.UNABLE_TO_CONNECT_TO_API_GATEWAY, () -> unreachable.login("key", "alice", "secret"));
	}

	@Test
	public void confirmUploadRefusesBytesThatDifferFromTheLocalFile() throws Exception {
		agent.login("key", "alice", "secret");
		O2Space projects = space("Projects");
		File local = localFile("a.txt", "local");
		O2UploadHandle handle = agent.getUploadHandle(projects, local);
		// The PUT itself succeeds, but the stored bytes differ from the local file, so the
		// gateway's SHA-1 check at confirmation fails.
		assertEquals(200, status("PUT", handle.getUploadURL(), "other".getBytes(StandardCharsets.UTF_8)));
		assertThrows(O2UnexpectedException.class, () -> agent.confirmUpload(handle, projects, local));
		// The gateway adds the file only after the hash check passes, so nothing is listed.
		assertTrue(agent.listContainerItems(projects).isEmpty());
	}
}
