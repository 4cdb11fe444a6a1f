/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.enumtype;

/** The operation style; this engine writes document style only. */
public enum Style {
	DOCUMENT
}
