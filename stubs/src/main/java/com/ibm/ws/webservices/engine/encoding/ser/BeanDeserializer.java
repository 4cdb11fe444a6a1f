/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.Deserializer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the project's generated _Deser classes, which fill value through the try*Set* hooks.
 * Also reads SOAP envelopes.
 */
public abstract class BeanDeserializer implements Deserializer {
	protected Object value;

	public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
	}

	public abstract void createValue();

	protected abstract boolean tryElementSetFromString(QName elemQName, String strValue);

	protected abstract boolean tryAttributeSetFromString(QName attrQName, String strValue);

	protected abstract boolean tryElementSetFromObject(QName elemQName, Object objValue);

	protected abstract boolean tryElementSetFromList(QName elemQName, List listValue);

	public String getMechanismType() {
		return "";
	}

	/** Returns the first element inside the SOAP body of the message read from in. */
	public static Element readBody(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Node body = factory.newDocumentBuilder().parse(in).getDocumentElement()
				.getElementsByTagNameNS(SerializationContext.SOAP_ENV, "Body").item(0);
		for (Node n = body == null ? null : body.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		throw new IOException("No SOAP body element");
	}

	/**
	 * Reads an element through the deserializer registered for xmlType. A child with element
	 * children is read by the deserializer of its anonymous type {ns}>name; a text child goes to
	 * tryElementSetFromString, and what that refuses is gathered per name, in order, for
	 * tryElementSetFromList. Children marked xsi:nil are skipped.
	 */
	public static Object deserialize(Element element, QName xmlType, TypeMapping typeMapping) throws Exception {
		DeserializerFactory factory = typeMapping.getDeserializer(null, xmlType);
		if (factory == null) {
			throw new IOException("No deserializer for " + xmlType);
		}
		BeanDeserializer deserializer = (BeanDeserializer) factory.getDeserializerAs("");
		deserializer.createValue();
		Map<QName, List<String>> lists = new LinkedHashMap<QName, List<String>>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || "true".equals(((Element) n).getAttributeNS(SerializationContext.XSI, "nil"))) {
				continue;
			}
			Element child = (Element) n;
			String namespace = child.getNamespaceURI() == null ? "" : child.getNamespaceURI();
			QName name = QNameTable.createQName(namespace, child.getLocalName());
			if (child.getElementsByTagName("*").getLength() > 0) {
				deserializer.tryElementSetFromObject(name,
						deserialize(child, QNameTable.createQName(namespace, ">" + child.getLocalName()), typeMapping));
			} else if (!deserializer.tryElementSetFromString(name, child.getTextContent())) {
				if (!lists.containsKey(name)) {
					lists.put(name, new ArrayList<String>());
				}
				lists.get(name).add(child.getTextContent());
			}
		}
		for (Map.Entry<QName, List<String>> list : lists.entrySet()) {
			deserializer.tryElementSetFromList(list.getKey(), list.getValue());
		}
		return deserializer.value;
	}
}
