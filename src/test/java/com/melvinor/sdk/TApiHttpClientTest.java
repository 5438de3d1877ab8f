/*
 * Checks how TApiHttpClient frames each request, against a loopback HttpServer that records every
 * body. Each flush posts a 103-byte header: a 40-byte client id and a 50-byte service tag, both
 * zero-padded, then 'T' and three ints. The bytes written since the last flush follow the header,
 * and the header's last int counts requests. The second test makes the first request fail and
 * checks that the next body again starts with a full header and carries only its own payload.
 */
package com.melvinor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.transport.TTransportException;
import org.junit.Test;

public class TApiHttpClientTest {

	@Test
	public void everyRequestStartsWithTheHeaderAndANewSequenceNumber() throws Exception {
		List<byte[]> bodies = new ArrayList<>();
		HttpServer server = recordingServer(bodies, 200);
		try {
			TApiHttpClient transport = new TApiHttpClient("client-7", 100, "http://localhost:" + server.getAddress().getPort() + "/");
			for (String message : new String[] { "first", "second" }) {
				transport.write(message.getBytes(StandardCharsets.US_ASCII));
				transport.flush();
			}
		} finally {
			server.stop(0);
		}
		for (int seq = 0; seq < 2; seq++) {
			DataInputStream header = new DataInputStream(new ByteArrayInputStream(bodies.get(seq)));
			byte[] clientId = new byte[40];
			byte[] serviceTag = new byte[50];
			header.readFully(clientId);
			header.readFully(serviceTag);
			assertEquals("client-7", new String(clientId, StandardCharsets.US_ASCII).replace("\0", ""));
			assertEquals("api", new String(serviceTag, StandardCharsets.US_ASCII).replace("\0", ""));
			assertEquals('T', header.readByte());
			assertEquals(5, header.readInt());
			// 65536 | 100 is 65636: bit 16 set, with the constructor's 100 in the low bits.
			assertEquals(65536 | 100, header.readInt());
			// The sequence number starts at 0 for a new transport and rises by one per flush.
			assertEquals(seq, header.readInt());
			assertEquals(seq == 0 ? "first" : "second", new String(header.readAllBytes(), StandardCharsets.US_ASCII));
		}
	}

	@Test
	public void aFailedFlushLeavesTheNextRequestWithItsHeader() throws Exception {
		List<byte[]> bodies = new ArrayList<>();
		HttpServer server = recordingServer(bodies, 500);
		try {
			TApiHttpClient transport = new TApiHttpClient("client-7", 100, "http://localhost:" + server.getAddress().getPort() + "/");
			transport.write("first".getBytes(StandardCharsets.US_ASCII));
			try {
				transport.flush();
				fail("a 500 answer should fail the flush");
			} catch (TTransportException expected) {
			}
			transport.write("second".getBytes(StandardCharsets.US_ASCII));
			transport.flush();
		} finally {
			server.stop(0);
		}
		// 103 + 6 = 109 bytes: the header plus "second" alone, so nothing written before the
		// failed flush is sent again.
		assertEquals(103 + "second".length(), bodies.get(1).length);
		assertEquals("client-7", new String(bodies.get(1), 0, 8, StandardCharsets.US_ASCII));
	}

	/**
	 * Keeps each request's body, and answers the first with firstStatus and the rest with 200.
	 */
	private static HttpServer recordingServer(List<byte[]> bodies, int firstStatus) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			bodies.add(exchange.getRequestBody().readAllBytes());
			// The body is added before the status is chosen, so size 1 means this is the first
			// request; -1 sends no response body.
			exchange.sendResponseHeaders(bodies.size() == 1 ? firstStatus : 200, -1);
			exchange.close();
		});
		server.start();
		return server;
	}
}
