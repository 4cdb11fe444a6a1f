/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.List;
import java.util.Map;

/** The static description of a service that dynamic calls are built from. */
public interface ServiceInformation {
	/** Schema type QName to Java class. */
	Map getTypeMappings();

	/** The OperationDescs of one operation of one port, or null. */
	List getOperationDescriptions(String portName, String operationName);
}
