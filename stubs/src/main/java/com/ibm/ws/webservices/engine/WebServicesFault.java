/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

/** A failed call: a SOAP fault, an HTTP error or a transport error. */
public class WebServicesFault extends RemoteException {
	public WebServicesFault(String message) {
		super(message);
	}

	public WebServicesFault(String message, Throwable cause) {
		super(message, cause);
	}

	public static WebServicesFault makeFault(Exception e) {
		if (e instanceof WebServicesFault) {
			return (WebServicesFault) e;
		}
		return new WebServicesFault(e.toString(), e);
	}

	/** No fault detail is mapped to a user exception here. */
	public Exception getUserException() {
		return null;
	}
}
