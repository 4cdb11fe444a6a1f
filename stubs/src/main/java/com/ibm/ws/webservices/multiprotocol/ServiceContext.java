/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.Map;

/** What a locator is made with: its own class name and any endpoints that override its ports'. */
public class ServiceContext {
	private String locatorName;
	private Map overriddingEndpointURIs;

	public String getLocatorName() {
		return locatorName;
	}

	public void setLocatorName(String locatorName) {
		this.locatorName = locatorName;
	}

	/** Port name to endpoint address, or null. */
	public Map getOverriddingEndpointURIs() {
		return overriddingEndpointURIs;
	}

	public void setOverriddingEndpointURIs(Map overriddingEndpointURIs) {
		this.overriddingEndpointURIs = overriddingEndpointURIs;
	}
}
