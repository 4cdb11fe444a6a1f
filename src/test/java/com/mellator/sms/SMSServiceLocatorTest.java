/*
 * Exercises each way the locator hands out a port (by URL, by port name with a context override,
 * by interface) and the failures a send can raise. Faults from a server, a closed port and a stub
 * with no endpoint each surface as a subtype of RemoteException.
 */
package com.mellator.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collections;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.Test;

/** Sending an SMS through the locator's port. */
public class SMSServiceLocatorTest extends StandInSupport {
	@Test
	public void sendsThroughThePortOfAnAddress() throws Exception {
		// The URL passed to getSMSServiceWS replaces the built-in address for that port only.
		assertAccepted(2, new SMSServiceLocator().getSMSServiceWS(new URL(address)).sendSMS(request()));
	}

	@Test
	public void sendsToTheOverridingEndpointOfItsContext() throws Exception {
		ServiceContext context = new ServiceContext();
		context.setOverriddingEndpointURIs(Collections.singletonMap("SMSServiceWS", address));
		// The interface argument is null; the port name picks the port, and the address comes from
		// the context's override.
		SMSServiceWS port = (SMSServiceWS) new SMSServiceLocator(context).getPort(new QName(WSDL, "SMSServiceWS"), null);
		assertAccepted(2, port.sendSMS(request()));
	}

	@Test
	public void portOfTheInterfaceHasTheBuiltInAddress() throws Exception {
		// With neither a URL nor a context, the port reports the built-in address through
		// ENDPOINT_ADDRESS_PROPERTY.
		Stub port = (Stub) new SMSServiceLocator().getPort(SMSServiceWS.class);
		assertEquals(BUILT_IN, port._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
	}

	@Test
	public void refusesAnotherInterfaceOrPortName() {
		try {
			// Runnable is not the service interface, so the locator refuses it with WSWS3273E.
			new SMSServiceLocator().getPort(Runnable.class);
			fail();
		} catch (ServiceException e) {
			assertTrue(e.getMessage().startsWith("WSWS3273E"));
		}
		try {
			// An unknown port name is refused even when paired with the right interface; the
			// message code is not checked here.
			new SMSServiceLocator().getPort(new QName(WSDL, "OtherWS"), SMSServiceWS.class);
			fail();
		} catch (ServiceException expected) {
		}
	}

	@Test
	public void failedSendsAreRemoteExceptions() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from getAddress.
		HttpServer faulty = HttpServer.create(new InetSocketAddress(0), 0);
		faulty.createContext("/", exchange -> {
			byte[] fault = ("<e:Envelope xmlns:e='http://schemas.xmlsoap.org/soap/envelope/'><e:Body><e:Fault>"
					+ "<faultcode>e:Server</faultcode><faultstring>Card unknown</faultstring>"
					+ "</e:Fault></e:Body></e:Envelope>").getBytes("UTF-8");
			// Status 500 with a SOAP fault body; the faultstring "Card unknown" must become the
			// exception's message.
			exchange.sendResponseHeaders(500, fault.length);
			OutputStream out = exchange.getResponseBody();
			out.write(fault);
			out.close();
		});
		faulty.start();
		try {
			new SMSServiceLocator().getSMSServiceWS(new URL("http://localhost:" + faulty.getAddress().getPort() + "/"))
					.sendSMS(request());
			fail();
		} catch (WebServicesFault e) {
			assertEquals("Card unknown", e.getMessage());
		} finally {
			// Stopping in finally frees the port even when an assertion above fails.
			faulty.stop(0);
		}

		try {
			// Nothing listens at this address, so the failed connection must reach the caller as a
			// RemoteException.
			new SMSServiceLocator().getSMSServiceWS(new URL(closedAddress())).sendSMS(request());
			fail();
		} catch (RemoteException expected) {
		}

		try {
			// A stub built with a null endpoint must throw NoEndPointException before it tries to
			// connect.
			new SMSServiceBindingStub(null, null).sendSMS(request());
			fail();
		} catch (NoEndPointException expected) {
		}
	}
}
