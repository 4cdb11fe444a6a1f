/*
 * Rebuilds an SMSResponseElement from XML. createValue makes the empty bean, then
 * tryElementSetFromString fills ResponseCode, ResponseDetail and ResponseId from element text. The
 * other hooks decline everything, because the response has no attributes, nested objects or
 * repeated elements.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class SMSResponseElement_Deser extends BeanDeserializer {
	/** Field responseCodeQName */
	private final static QName responseCodeQName = QNameTable.createQName("", "ResponseCode");

	/** Field responseIdQName */
	private final static QName responseIdQName = QNameTable.createQName("", "ResponseId");

	/** Field responseDetailQName */
	private final static QName responseDetailQName = QNameTable.createQName("", "ResponseDetail");

	public SMSResponseElement_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
		super(javaType, xmlType, typeDesc);
	}

	/**
	 * Method createValue
	 */
	public void createValue() {
		value = new SMSResponseElement();
	}

	/**
	 * Method tryElementSetFromString
	 * 
	 * @param elemQName
	 * @param strValue
	 * 
	 * @return
	 */
	protected boolean tryElementSetFromString(QName elemQName, String strValue) {
		// These element names start with a capital letter and are matched by reference, so
		// lowercase responseCode would not match. ResponseCode goes through parseint and becomes a
		// primitive int, not an Integer.
		if (elemQName == responseCodeQName) {
			((SMSResponseElement) value).setResponseCode(SimpleDeserializer.parseint(strValue));

			return true;
		} else if (elemQName == responseDetailQName) {
			((SMSResponseElement) value).setResponseDetail(strValue);

			// ResponseDetail and ResponseId are stored as raw text.
			return true;
		} else if (elemQName == responseIdQName) {
			((SMSResponseElement) value).setResponseId(strValue);

			return true;
		} else
			return false;
	}

	/**
	 * Method tryAttributeSetFromString
	 * 
	 * @param attrQName
	 * @param strValue
	 * 
	 * @return
	 */
	protected boolean tryAttributeSetFromString(QName attrQName, String strValue) {
		// No response property is read from an attribute.
		return false;
	}

	/**
	 * Method tryElementSetFromObject
	 * 
	 * @param elemQName
	 * @param objValue
	 * 
	 * @return
	 */
	protected boolean tryElementSetFromObject(QName elemQName, Object objValue) {
		// No child is accepted as an already built object.
		return false;
	}

	/**
	 * Method tryElementSetFromList
	 * 
	 * @param elemQName
	 * @param listValue
	 * 
	 * @return
	 */
	protected boolean tryElementSetFromList(QName elemQName, List listValue) {
		// No repeated element is accepted as a list.
		return false;
	}
}
