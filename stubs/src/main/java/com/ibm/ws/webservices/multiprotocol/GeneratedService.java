/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.multiprotocol;

/** Marks a locator generated from a WSDL. */
public interface GeneratedService {
}
