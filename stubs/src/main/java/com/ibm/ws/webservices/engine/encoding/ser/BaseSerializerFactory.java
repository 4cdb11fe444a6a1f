/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/** Creates serializer factories by class. */
public class BaseSerializerFactory {
	public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
		return createFactory(factory, javaType, xmlType, null, null);
	}

	/** The component type is not needed: simple values are written as text. */
	public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType,
			QName componentType, QName componentTypeQName) {
		return (SerializerFactory) newFactory(factory, javaType, xmlType);
	}

	/** Returns null when the factory class has no public (Class, QName) constructor. */
	static Object newFactory(Class factory, Class javaType, QName xmlType) {
		try {
			return factory.getConstructor(Class.class, QName.class).newInstance(javaType, xmlType);
		} catch (Exception e) {
			return null;
		}
	}

	/** Creates the project's javaType + suffix class (_Ser or _Deser) for a bean. */
	static Object newHelper(Class javaType, QName xmlType, String suffix) {
		try {
			return Class.forName(javaType.getName() + suffix, true, javaType.getClassLoader())
					.getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
		} catch (Exception e) {
			throw new JAXRPCException(e);
		}
	}
}
