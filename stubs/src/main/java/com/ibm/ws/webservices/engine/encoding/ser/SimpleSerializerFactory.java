/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

/**
 * Marks a simple type as registered. SerializationContext writes simple values as text itself, so
 * no serializer is ever asked of this factory.
 */
public class SimpleSerializerFactory implements SerializerFactory {
	public SimpleSerializerFactory(Class javaType, QName xmlType) {
	}

	public Serializer getSerializerAs(String mechanismType) {
		throw new UnsupportedOperationException();
	}

	public Iterator getSupportedMechanismTypes() {
		throw new UnsupportedOperationException();
	}
}
