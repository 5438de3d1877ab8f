package com.melvinor.sdk;

/**
 * Static entry point that builds agents, so callers never construct the implementation class
 * directly.
 */
public class O2AgentFactory {
	
	/**
	 * Default gateway URL, used when no custom server URL is given.
	 */
	private static String prodServer = "https://api.cloudgate.example/gateway";

	/**
	 * creates an Android application specific O2 agent using the default server
	 * @return Oxygen Cloud agent
	 */
	public static O2Agent createAndroidO2Agent() {
		return new AndroidO2Agent(prodServer);
	}

	/**
	 * creates an Android application specific O2 agent.
	 * @param serverURL Oxygen Cloud server URL
	 * @return Oxygen Cloud agent
	 */
	public static O2Agent createAndroidO2AgentCustomURL(String serverURL) {
		return new AndroidO2Agent(serverURL);
	}

}
