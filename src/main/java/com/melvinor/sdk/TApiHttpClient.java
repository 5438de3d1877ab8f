package com.melvinor.sdk;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.apache.http.client.HttpClient;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

/**
 * THttpClient that prefixes the first write after each flush with a header
 * carrying the client id, the service tag, the platform, the build number
 * and a sequence number.
 */
class TApiHttpClient extends THttpClient {
	private boolean firstTime = true;
	private String clientId;
	private int buildNumber;
	/**
	 * Goes up by one with every header this instance sends.
	 */
	private int seqNumber = 0;
	
	final int PLATFORM_ANDROID = 5;
	final int GI_PROTOCOL_API_VERSION = 65536;
	
	public TApiHttpClient(String clientId, int buildNumber, String url) throws TTransportException {
		super(url);
		this.clientId = clientId;
		this.buildNumber = buildNumber;
	}

      public TApiHttpClient(String clientId, int buildNumber, String url, HttpClient client) throws TTransportException {
              super(url, client);
              this.clientId = clientId;
              this.buildNumber = buildNumber;
      }

	/**
	 * Header layout: 40 bytes of client id and 50 bytes of service tag, both padded with zeros,
	 * then the byte 'T', then three 4-byte big-endian ints for platform, version and build, and
	 * sequence number, 103 bytes in all.
	 */
	private void writeGridIronHeader() throws IOException {
		final int MAX_SIZE_CLIENT_ID = 40;
		final int MAX_SIZE_SERVICE = 50;
		 byte[] headerClientId = new byte[MAX_SIZE_CLIENT_ID]; // 40
		 byte[] serviceTag = new byte[MAX_SIZE_SERVICE];  // 50
		 String serviceTagConst = "api";
		 
		// An id longer than 40 bytes makes arraycopy throw IndexOutOfBoundsException, which the
		// catch blocks in the write methods do not catch.
		System.arraycopy( clientId.getBytes(), 0, headerClientId, 0, clientId.getBytes().length);
		System.arraycopy( serviceTagConst.getBytes(), 0, serviceTag, 0, serviceTagConst.getBytes().length);
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		//sending header clientId and service.
		bos.write(headerClientId, 0, MAX_SIZE_CLIENT_ID);
		bos.write(serviceTag, 0, MAX_SIZE_SERVICE);
		
		DataOutputStream dos = new DataOutputStream(bos);
		dos.writeByte('T');			// transportprotocolversion
		dos.writeInt(PLATFORM_ANDROID);
		// The build number is merged into the low bits; for example build 100 gives 65536 | 100 =
		// 65636.
		dos.writeInt(GI_PROTOCOL_API_VERSION | buildNumber);
		dos.writeInt(seqNumber++);	// sequence number
		super.write(bos.toByteArray(), 0, bos.size());
	}
	
	
	@Override
	public void write(byte[] buf) throws TTransportException {
		if (firstTime) {
			try {
				writeGridIronHeader();
			} catch (IOException e) {
				// A header that fails to write is only printed, and the request body is still
				// written after it.
				e.printStackTrace();
			}
			firstTime = false;
		}
		super.write(buf);
	}

	public void write(byte[] buf, int off, int len) {
		if (firstTime) {
			try {
				writeGridIronHeader();
			} catch (IOException e) {
				e.printStackTrace();
			}
			firstTime = false;
		}
		super.write(buf, off, len);
		
	}
	
	@Override
	public void flush() throws TTransportException {
		// Set before super.flush(), so that after a flush that throws the next write still sends
		// the header.
		firstTime = true;
		super.flush();
	}
}
