/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

import org.xml.sax.Attributes;

/** Base of the project's generated _Ser classes. */
public abstract class BeanSerializer implements Serializer {
	public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
	}

	public abstract void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
			throws IOException;

	/** A null value is written as xsi:nil when nillable is true and left out when it is false. */
	protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType,
			boolean nillable, Object unused, SerializationContext context) throws IOException {
		context.serialize(name, attributes, value, xmlType, nillable);
	}

	public String getMechanismType() {
		return "";
	}
}
