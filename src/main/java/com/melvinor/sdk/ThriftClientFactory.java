/*
 * Builds a typed Thrift client for a server URL by opening a header-writing HTTP transport,
 * wrapping it in a binary protocol, and calling the client class's protocol constructor.
 */
package com.melvinor.sdk;

import java.lang.reflect.Constructor;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

class ThriftClientFactory {
	static <T> T createThriftClient(Class <T> thriftClientClass, String serverUrl) throws TException {		
		try {		
			TTransport transport = new TApiHttpClient("testClientId", 100, serverUrl);
			TProtocol protocol = new TBinaryProtocol(transport);
			// The client class needs a public constructor that takes a TProtocol; otherwise
			// getConstructor throws, and that failure is reported as a TException.
			Constructor <T> thriftProxyConstructor = thriftClientClass.getConstructor(TProtocol.class);

			transport.open();				
			return thriftProxyConstructor.newInstance(protocol);
		} catch (Exception e) {
			// TExceptions pass through unchanged, and reflection or other failures are wrapped, so
			// callers handle only TException.
			if (e instanceof TException) {
				throw (TException)e;
			} 
			throw new TException(e);
		} 
	}
}
