package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes SMSResponseElement as ResponseCode, ResponseDetail, then ResponseId.
 */
public class SMSResponseElement_Ser extends BeanSerializer {
	/** Field intQName */
	private final static QName intQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");

	/** Field responseCodeQName */
	private final static QName responseCodeQName = QNameTable.createQName("", "ResponseCode");

	/** Field stringQName */
	private final static QName stringQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");

	/** Field responseIdQName */
	private final static QName responseIdQName = QNameTable.createQName("", "ResponseId");

	/** Field responseDetailQName */
	private final static QName responseDetailQName = QNameTable.createQName("", "ResponseDetail");

	public SMSResponseElement_Ser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	/**
	 * Method serialize
	 * 
	 * @param name
	 * @param attributes
	 * @param value
	 * @param context
	 * 
	 * @throws IOException
	 */
	public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
		context.startElement(name, addAttributes(attributes, value, context));
		addElements(value, context);
		context.endElement();
	} // serialize

	/**
	 * Method addAttributes
	 * 
	 * @param attributes
	 * @param value
	 * @param context
	 * 
	 * @return
	 * 
	 * @throws IOException
	 */
	protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context) throws IOException {
		// The response adds no attributes, so the incoming set is returned unchanged.
		return attributes;
	}

	/**
	 * Method addElements
	 * 
	 * @param value
	 * @param context
	 * 
	 * @throws IOException
	 */
	protected void addElements(Object value, SerializationContext context) throws IOException {
		QName propQName;
		Object propValue;
		SMSResponseElement bean = (SMSResponseElement) value;
		propQName = responseCodeQName;
		// getResponseCode returns a primitive, so it is boxed here and ResponseCode is always
		// written, even when it is 0.
		propValue = new java.lang.Integer(bean.getResponseCode());
		serializeChild(propQName, null, propValue, intQName, true, null, context);
		propQName = responseDetailQName;
		propValue = bean.getResponseDetail();
		// A null detail or id is passed to serializeChild; a non-null one without an xsi:type
		// requirement is written directly as text.
		if (propValue == null || context.shouldSendXSIType()) {
			serializeChild(propQName, null, propValue, stringQName, true, null, context);
		} else {
			// Shortcut.  Just write the simple value, not the tags.
			context.simpleElement(propQName, null, propValue.toString());
		}
		propQName = responseIdQName;
		propValue = bean.getResponseId();
		if (propValue == null || context.shouldSendXSIType()) {
			serializeChild(propQName, null, propValue, stringQName, true, null, context);
		} else {
			// Shortcut.  Just write the simple value, not the tags.
			context.simpleElement(propQName, null, propValue.toString());
		}
	}
}
