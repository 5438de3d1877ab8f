package com.melvinor.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers shared by the agent's calls.
 */
class InternalUtilities {

	/**
	 * Reads the whole stream and returns its SHA-1 digest as lower-case hex.
	 */
	static String SHAsum(InputStream in) throws NoSuchAlgorithmException, IOException {
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] buffer = new byte[8192];
		int read;
		// The stream is read to its end but not closed here.
		while ((read = in.read(buffer)) != -1) {
			digest.update(buffer, 0, read);
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : digest.digest()) {
			// "%02x" keeps each byte's leading zero, so the result is always 40 characters.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
