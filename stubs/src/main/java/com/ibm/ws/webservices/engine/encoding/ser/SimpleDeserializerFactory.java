/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;

/**
 * Marks a simple type as registered. BeanDeserializer hands simple values to the bean's hooks as
 * text, so no deserializer is ever asked of this factory.
 */
public class SimpleDeserializerFactory implements DeserializerFactory {
	public SimpleDeserializerFactory(Class javaType, QName xmlType) {
	}

	public Deserializer getDeserializerAs(String mechanismType) {
		throw new UnsupportedOperationException();
	}

	public Iterator getSupportedMechanismTypes() {
		throw new UnsupportedOperationException();
	}
}
