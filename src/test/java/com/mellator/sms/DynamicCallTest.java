/*
 * Checks the locator's dynamic-call view: its single port, the Call objects it builds for that
 * port, their built-in and overridden endpoint addresses, and the error raised for a null or
 * unknown port name. The calls go to the server that StandInSupport starts.
 */
package com.mellator.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

import org.junit.Test;

/** Describing the service and calling it dynamically. */
public class DynamicCallTest extends StandInSupport {
	private static final QName PORT = new QName(WSDL, "SMSServiceWS");

	@Test
	public void callOfThePortSendsTheRequest() throws Exception {
		Call[] calls = new SMSServiceLocator().getCalls(PORT);
		assertEquals(1, calls.length);
		// A fresh Call holds the built-in address and has to be pointed at the test server before
		// invoke.
		assertEquals(BUILT_IN, calls[0].getTargetEndpointAddress());
		calls[0].setTargetEndpointAddress(address);
		// The request is the only element of the argument array; 2 is the number of mobile numbers
		// in request().
		assertAccepted(2, (SMSResponseElement) calls[0].invoke(new Object[] { request() }));

		ServiceContext context = new ServiceContext();
		// The override is keyed by the port's local name and replaces the built-in address in the
		// Calls that a locator with this context builds.
		context.setOverriddingEndpointURIs(Collections.singletonMap("SMSServiceWS", address));
		assertEquals(address, new SMSServiceLocator(context).getCalls(PORT)[0].getTargetEndpointAddress());
	}

	@Test
	public void namesTheServiceAndItsOnePort() throws Exception {
		SMSServiceLocator locator = new SMSServiceLocator();
		assertEquals(new QName(WSDL, "SMSService"), locator.getServiceName());
		Iterator ports = locator.getPorts();
		assertEquals(PORT, ports.next());
		assertFalse(ports.hasNext());
	}

	@Test
	public void refusesANullOrUnknownPort() {
		// A null name and an unknown name must both raise a ServiceException whose message starts
		// with the WSWS3062E code.
		for (QName port : new QName[] { null, new QName(WSDL, "OtherWS") }) {
			try {
				new SMSServiceLocator().getCalls(port);
				fail();
			} catch (ServiceException e) {
				assertTrue(e.getMessage().startsWith("WSWS3062E"));
			}
		}
	}
}
