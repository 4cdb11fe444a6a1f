/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.enumtype;

/** The operation use; this engine writes literal messages only. */
public enum Use {
	LITERAL
}
