/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;

/** The serializer and deserializer factories of each schema type. */
public class TypeMapping implements javax.xml.rpc.encoding.TypeMapping {
	private final Map<QName, Object[]> types = new ConcurrentHashMap<QName, Object[]>();

	public TypeMapping() {
	}

	/**
	 * Registers the schema types of a service description (schema type to Java class): a bean
	 * class through its own _Ser and _Deser, a java.* class as simple text.
	 */
	public TypeMapping(Map<?, ?> xmlTypes) {
		for (Map.Entry<?, ?> entry : xmlTypes.entrySet()) {
			Class javaType = (Class) entry.getValue();
			QName xmlType = (QName) entry.getKey();
			if (javaType.getName().startsWith("java.")) {
				register(javaType, xmlType, new SimpleSerializerFactory(javaType, xmlType),
						new SimpleDeserializerFactory(javaType, xmlType));
			} else {
				register(javaType, xmlType, new BeanSerializerFactory(javaType, xmlType),
						new BeanDeserializerFactory(javaType, xmlType));
			}
		}
	}

	public void register(Class javaType, QName xmlType, SerializerFactory sf, DeserializerFactory df) {
		types.put(xmlType, new Object[] { javaType, sf, df });
	}

	public boolean isRegistered(Class javaType, QName xmlType) {
		Object[] type = types.get(xmlType);
		return type != null && type[0] == javaType;
	}

	/**
	 * Lookups here ignore javaType and go by schema type alone, unlike JAX-RPC, which keys each
	 * registration by the Java and schema type pair.
	 */
	public SerializerFactory getSerializer(Class javaType, QName xmlType) {
		Object[] type = types.get(xmlType);
		return type == null ? null : (SerializerFactory) type[1];
	}

	public DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
		Object[] type = types.get(xmlType);
		return type == null ? null : (DeserializerFactory) type[2];
	}

	public String[] getSupportedEncodings() {
		throw new UnsupportedOperationException();
	}

	public void setSupportedEncodings(String[] encodingStyleURIs) {
		throw new UnsupportedOperationException();
	}

	public void removeSerializer(Class javaType, QName xmlType) {
		throw new UnsupportedOperationException();
	}

	public void removeDeserializer(Class javaType, QName xmlType) {
		throw new UnsupportedOperationException();
	}
}
