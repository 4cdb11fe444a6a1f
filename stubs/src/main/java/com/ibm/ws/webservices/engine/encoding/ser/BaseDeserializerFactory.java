/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

/** Creates deserializer factories by class. */
public class BaseDeserializerFactory {
	public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
		return createFactory(factory, javaType, xmlType, null, null);
	}

	/** The component type is not needed: simple values are read as text. */
	public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType,
			QName componentType, QName componentTypeQName) {
		return (DeserializerFactory) BaseSerializerFactory.newFactory(factory, javaType, xmlType);
	}
}
