/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;

/** Gives a bean's own deserializer, the class named after it with "_Deser". */
public class BeanDeserializerFactory implements DeserializerFactory {
	private final Class javaType;
	private final QName xmlType;

	public BeanDeserializerFactory(Class javaType, QName xmlType) {
		this.javaType = javaType;
		this.xmlType = xmlType;
	}

	public Deserializer getDeserializerAs(String mechanismType) {
		return (Deserializer) BaseSerializerFactory.newHelper(javaType, xmlType, "_Deser");
	}

	/**
	 * JAX-RPC lists mechanism types here; this stub throws.
	 */
	public Iterator getSupportedMechanismTypes() {
		throw new UnsupportedOperationException();
	}
}
