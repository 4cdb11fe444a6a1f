/*
 * Checks how SMSServiceWSProxy finds its port: first from a locator bound in JNDI, otherwise from
 * a new locator holding the built-in address. It also checks how setEndpoint and useJNDIOnly
 * change that choice.
 */
package com.mellator.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.rmi.RemoteException;
import java.util.Collections;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Test;

/** Sending an SMS through SMSServiceWSProxy. */
public class SMSServiceWSProxyTest extends StandInSupport {
	@Test
	public void withoutJNDIBindingFallsBackToTheLocator() {
		// No naming provider is configured here, so the lookup fails and the proxy falls back to a
		// plain locator.
		assertEquals(BUILT_IN, new SMSServiceWSProxy().getEndpoint());
	}

	@Test
	public void setEndpointSendsTheNextCallThere() throws Exception {
		SMSServiceWSProxy proxy = new SMSServiceWSProxy();
		// setEndpoint must redirect calls both with JNDI turned off and with the default settings.
		proxy.useJNDI(false);
		proxy.setEndpoint(address);
		assertAccepted(2, proxy.sendSMS(request()));

		proxy = new SMSServiceWSProxy();
		proxy.setEndpoint(address);
		assertAccepted(2, proxy.sendSMS(request()));
		// The new address applies to the very next call; because nothing listens there, that call
		// fails with a RemoteException.
		proxy.setEndpoint(closedAddress());
		try {
			proxy.sendSMS(request());
			fail();
		} catch (RemoteException expected) {
		}
	}

	@Test
	public void useJNDIOnlyWithoutBindingLeavesNoPort() {
		SMSServiceWSProxy proxy = new SMSServiceWSProxy();
		// With JNDI required and nothing bound, the proxy has no port to give and returns null.
		proxy.useJNDIOnly(true);
		assertNull(proxy.getSMSServiceWS());
	}

	@Test
	public void sendsThroughTheServiceBoundInJNDI() throws Exception {
		// An in-memory naming provider, shared so that the InitialContext the proxy opens sees the
		// binding made here.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		InitialContext naming = new InitialContext();
		try {
			ServiceContext context = new ServiceContext();
			context.setOverriddingEndpointURIs(Collections.singletonMap("SMSServiceWS", address));
			// The bound locator carries an override, so the proxy reports the test server's
			// address only if it took its port from this binding.
			naming.bind("java:comp/env/service/SMSService", new SMSServiceLocator(context));

			SMSServiceWSProxy proxy = new SMSServiceWSProxy();
			assertEquals(address, proxy.getEndpoint());
			assertAccepted(2, proxy.sendSMS(request()));
		} finally {
			// The binding and both system properties are removed so that later tests again find no
			// naming provider.
			naming.unbind("java:comp/env/service/SMSService");
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
			System.clearProperty("org.osjava.sj.jndi.shared");
		}
	}
}
