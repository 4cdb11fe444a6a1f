/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

/** Describes a declared fault; the SMS operation declares none. */
public class FaultDesc {
}
