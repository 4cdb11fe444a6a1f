/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine;

/** A call on a stub that has no endpoint address. */
public class NoEndPointException extends WebServicesFault {
	public NoEndPointException() {
		super("No endpoint address is set");
	}
}
