/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes one SOAP 1.1 envelope as text. Every namespace gets a prefix, declared on the next start
 * tag, so that unqualified elements stay in no namespace.
 */
public class SerializationContext {
	public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final TypeMapping typeMapping;
	private final StringBuilder out = new StringBuilder();
	/** {namespace, prefix} pairs in scope, innermost last. */
	private final List<String[]> prefixes = new ArrayList<String[]>();
	/** For each open element: where its own declarations start in prefixes. */
	private final Deque<Integer> scopes = new ArrayDeque<Integer>();
	private final Deque<String> openTags = new ArrayDeque<String>();
	/** Prefixes from this index on are not declared on any start tag yet. */
	private int declared;
	private int prefixCount;

	public SerializationContext(TypeMapping typeMapping) {
		this.typeMapping = typeMapping;
	}

	public String qName2String(QName qName, boolean writeNS) {
		String namespace = qName.getNamespaceURI();
		if (namespace.length() == 0) {
			return qName.getLocalPart();
		}
		for (int i = prefixes.size() - 1; i >= 0; i--) {
			if (prefixes.get(i)[0].equals(namespace)) {
				return prefixes.get(i)[1] + ":" + qName.getLocalPart();
			}
		}
		String prefix = "ns" + (++prefixCount);
		prefixes.add(new String[] { namespace, prefix });
		return prefix + ":" + qName.getLocalPart();
	}

	public boolean shouldSendXSIType() {
		return false;
	}

	public void startElement(QName name, Attributes attributes) {
		String tag = qName2String(name, true);
		StringBuilder attributeText = new StringBuilder();
		for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
			attributeText.append(' ')
					.append(qName2String(QNameTable.createQName(attributes.getURI(i), attributes.getLocalName(i)), true))
					.append("=\"").append(escape(attributes.getValue(i))).append('"');
		}
		out.append('<').append(tag);
		for (int i = declared; i < prefixes.size(); i++) {
			out.append(" xmlns:").append(prefixes.get(i)[1]).append("=\"").append(escape(prefixes.get(i)[0]))
					.append('"');
		}
		out.append(attributeText).append('>');
		scopes.push(declared);
		declared = prefixes.size();
		openTags.push(tag);
	}

	public void endElement() {
		declared = scopes.pop();
		prefixes.subList(declared, prefixes.size()).clear();
		out.append("</").append(openTags.pop()).append('>');
	}

	public void simpleElement(QName name, Attributes attributes, String text) {
		startElement(name, attributes);
		out.append(escape(text));
		endElement();
	}

	/**
	 * Writes one value: null as xsi:nil when nillable (else nothing), a bean through its registered
	 * serializer, a Calendar as xsd:date or xsd:dateTime after the schema type, anything else as
	 * text.
	 */
	public void serialize(QName name, Attributes attributes, Object value, QName xmlType, boolean nillable)
			throws IOException {
		if (value == null) {
			if (nillable) {
				AttributesImpl nil = attributes == null ? new AttributesImpl() : new AttributesImpl(attributes);
				nil.addAttribute(XSI, "nil", "xsi:nil", "CDATA", "true");
				startElement(name, nil);
				endElement();
			}
			return;
		}
		javax.xml.rpc.encoding.SerializerFactory factory = typeMapping.getSerializer(value.getClass(), xmlType);
		if (factory instanceof BeanSerializerFactory) {
			((BeanSerializer) factory.getSerializerAs("")).serialize(name, attributes, value, this);
		} else if (value instanceof Calendar) {
			// Read as an instant, so a default locale with another calendar (Buddhist, say) does
			// not change the year.
			Calendar calendar = (Calendar) value;
			simpleElement(name, attributes, "date".equals(xmlType.getLocalPart())
					? calendar.toInstant().atZone(calendar.getTimeZone().toZoneId()).toLocalDate().toString()
					: calendar.toInstant().toString());
		} else {
			simpleElement(name, attributes, value.toString());
		}
	}

	public void startEnvelope() {
		startElement(QNameTable.createQName(SOAP_ENV, "Envelope"), null);
		startElement(QNameTable.createQName(SOAP_ENV, "Body"), null);
	}

	/** Closes the body and the envelope and returns the whole message. */
	public String endEnvelope() {
		endElement();
		endElement();
		return out.toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
