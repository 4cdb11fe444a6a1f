/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

/** Gives a bean's own serializer, the class named after it with "_Ser". */
public class BeanSerializerFactory implements SerializerFactory {
	private final Class javaType;
	private final QName xmlType;

	public BeanSerializerFactory(Class javaType, QName xmlType) {
		this.javaType = javaType;
		this.xmlType = xmlType;
	}

	public Serializer getSerializerAs(String mechanismType) {
		return (Serializer) BaseSerializerFactory.newHelper(javaType, xmlType, "_Ser");
	}

	/**
	 * JAX-RPC lists mechanism types here; this stub throws.
	 */
	public Iterator getSupportedMechanismTypes() {
		throw new UnsupportedOperationException();
	}
}
