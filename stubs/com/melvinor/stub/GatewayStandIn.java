/*
 * STAND-IN for the cloud gateway, for local runs and tests only: the real gateway can't be had
 * here. It serves the SDK's Thrift calls over HTTP on localhost, plus the plain parts that the
 * gateway hands out URLs for: the hosted sign-in page, upload and download.
 */
package com.melvinor.stub;

import com.melvinor.api.remoting.thrift.O2Service;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * Routes: POST /gateway (the 103-byte header, then one Thrift message), GET /login?token=..&user=..
 * &password=.., PUT /upload/{id}, GET /download/{id}.
 */
public class GatewayStandIn {
	/** Header layout of TApiHttpClient: client id 0-39, service tag 40-89, 'T' at 90, three ints. */
	static final int HEADER_SIZE = 103;
	private static final int TAG_OFFSET = 40;
	private static final int TRANSPORT_VERSION_OFFSET = 90;

	private final HttpServer server;
	private final StandInService service;
	private final TProcessor processor;

	/**
	 * Starts serving on localhost.
	 *
	 * @param port the port, or 0 for a free one
	 * @param spaces the user's space names; a ":ro" suffix makes one read-only
	 */
	public GatewayStandIn(int port, String apiKey, String user, String password, String... spaces) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		service = new StandInService("http://localhost:" + server.getAddress().getPort(), apiKey, user, password, spaces);
		processor = new O2Service.Processor<>(service);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The URL to hand to O2AgentFactory.createAndroidO2AgentCustomURL. */
	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/gateway";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
		String id = route.substring(route.lastIndexOf('/') + 1);
		byte[] body = exchange.getRequestBody().readAllBytes();
		try {
			if (route.equals("POST /gateway")) {
				gateway(exchange, body);
			} else if (route.equals("GET /login")) {
				Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
				service.loginInternalUser(service.apiKey, query.get("token"), null, null, query.get("user"), query.get("password"));
				reply(exchange, 200, "Signed in.".getBytes(StandardCharsets.UTF_8));
			} else if (route.startsWith("PUT /upload/") && service.uploads.containsKey(id)) {
				service.uploads.put(id, body);
				reply(exchange, 200, new byte[0]);
			} else if (route.startsWith("GET /download/") && service.downloads.containsKey(id)) {
				reply(exchange, 200, service.contents.get(service.downloads.get(id)));
			} else {
				reply(exchange, 404, new byte[0]);
			}
		} catch (TException e) {
			// Only the sign-in page gets here: a wrong user, password or token.
			reply(exchange, 403, "Sign-in refused.".getBytes(StandardCharsets.UTF_8));
		}
	}

	private void gateway(HttpExchange exchange, byte[] body) throws IOException, TException {
		if (body.length < HEADER_SIZE || body[TRANSPORT_VERSION_OFFSET] != 'T'
				|| !new String(body, TAG_OFFSET, TRANSPORT_VERSION_OFFSET - TAG_OFFSET, StandardCharsets.US_ASCII).replace("\0", "").equals("api")) {
			reply(exchange, 400, new byte[0]);
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		processor.process(new TBinaryProtocol(new TMemoryInputTransport(body, HEADER_SIZE, body.length - HEADER_SIZE)),
				new TBinaryProtocol(new TIOStreamTransport(out)));
		exchange.getResponseHeaders().set("Content-Type", "application/x-thrift");
		reply(exchange, 200, out.toByteArray());
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> values = new HashMap<>();
		for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * Arguments: port, API key, user name, password, then the user's spaces ("Archive:ro" for a
	 * read-only one). Serves until stopped.
	 */
	public static void main(String[] args) throws IOException {
		if (args.length < 4) {
			System.err.println("usage: GatewayStandIn port apiKey user password [space[:ro] ...]");
			System.exit(2);
		}
		String[] spaces = Arrays.copyOfRange(args, 4, args.length);
		GatewayStandIn gateway = new GatewayStandIn(Integer.parseInt(args[0]), args[1], args[2], args[3], spaces);
		System.out.println("Gateway stand-in serving at " + gateway.url());
	}
}
