/*
 * Shared fixture for the SMS tests. It starts one test server per test class on a port the system
 * chooses, records the server's address, and offers a sample request, an address where nothing
 * listens, and a check for an accepted send.
 */
package com.mellator.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mellator.sms.standin.SMSServiceStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Starts the SMS service stand-in on a free port for the tests of a class. */
public abstract class StandInSupport {
	protected static final String WSDL = "http://sms.mellator.com/SMSService.wsdl";
	/**
	 * The address the generated classes use by default; tests compare against it to see that
	 * nothing has overridden it.
	 */
	protected static final String BUILT_IN = "http://localhost:9080/SMSWeb/services/SMSServiceWS";

	protected static HttpServer standIn;
	protected static String address;

	@BeforeClass
	public static void startStandIn() throws IOException {
		standIn = SMSServiceStandIn.start(0);
		// The address is built from the port actually bound, since the server was asked for port
		// 0.
		address = "http://localhost:" + standIn.getAddress().getPort() + SMSServiceStandIn.PATH;
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop(0);
	}

	/** Two mobile numbers and a card link. */
	protected static SMSRequestElement request() {
		SMSRequestElement request = new SMSRequestElement();
		// Two numbers, which matches the count of 2 that the tests pass to assertAccepted.
		request.setMobileNoElement(new String[] { "0811111111", "0822222222" });
		CardLinkElement cardLink = new CardLinkElement();
		cardLink.setMsg("Your card was used");
		request.setCardLinkElement(cardLink);
		return request;
	}

	/** An address where nothing listens. */
	protected static String closedAddress() throws IOException {
		// A free port is bound and then closed again at once, so nothing listens there unless
		// another process takes it before the call.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://localhost:" + socket.getLocalPort() + "/";
		}
	}

	protected static void assertAccepted(int count, SMSResponseElement response) {
		assertEquals(0, response.getResponseCode());
		// The detail must read "N message(s) accepted"; for example, a count of 2 gives "2
		// message(s) accepted".
		assertEquals(count + " message(s) accepted", response.getResponseDetail());
		assertNotNull(response.getResponseId());
	}
}
