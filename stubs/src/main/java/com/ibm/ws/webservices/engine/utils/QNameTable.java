/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/**
 * Hands out one QName per (namespace, local part) pair, so that the generated deserializers can
 * compare names with ==.
 */
public class QNameTable {
	private static final Map<String, QName> table = new ConcurrentHashMap<String, QName>();

	public static QName createQName(String namespaceURI, String localPart) {
		return table.computeIfAbsent("{" + namespaceURI + "}" + localPart,
				key -> new QName(namespaceURI, localPart));
	}
}
