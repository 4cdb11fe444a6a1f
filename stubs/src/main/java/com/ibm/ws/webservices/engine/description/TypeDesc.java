/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

/** Type metadata handed to the generated serializers; they need none of it. */
public class TypeDesc {
}
