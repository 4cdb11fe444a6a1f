/*
 * Rebuilds an SMSRequestElement from XML using three of the BeanDeserializer hooks. Scalar
 * children arrive as text in tryElementSetFromString. The nested CardLinkElement arrives as an
 * object in tryElementSetFromObject. The repeated MobileNoElement entries arrive together as a
 * list in tryElementSetFromList. createValue must run first, because every hook casts the
 * inherited value field to SMSRequestElement.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class SMSRequestElement_Deser extends BeanDeserializer {
    /** Field clientIdQName */
    private final static QName clientIdQName = QNameTable.createQName("", "clientId");

    /** Field mobileNoElementQName */
    private final static QName mobileNoElementQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", "MobileNoElement");

    /** Field priorityQName */
    private final static QName priorityQName = QNameTable.createQName("", "priority");

    /** Field expiredDateQName */
    private final static QName expiredDateQName = QNameTable.createQName("", "expiredDate");

    /** Field sendDateQName */
    private final static QName sendDateQName = QNameTable.createQName("", "sendDate");

    /** Field sessionIdQName */
    private final static QName sessionIdQName = QNameTable.createQName("", "sessionId");

    /** Field cardLinkElementQName */
    private final static QName cardLinkElementQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", "CardLinkElement");

    /** Field replyURLQName */
    private final static QName replyURLQName = QNameTable.createQName("", "replyURL");


    public SMSRequestElement_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Method createValue
     */
    public void createValue() {
      // Creates the empty bean. Until this runs, value is not an SMSRequestElement and every
      // setter call below would fail.
      value = new SMSRequestElement();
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
      // sendDate and expiredDate use the dateTime parser, unlike txDate in CardLinkElement_Deser,
      // which uses the date-only parser. Matching is by reference, as in the other deserializers.
      if (elemQName == sendDateQName) {
        ((SMSRequestElement) value).setSendDate(SimpleDeserializer.parseDateTimeToCalendar(strValue));
        return true;
      } else if (elemQName == expiredDateQName) {
        ((SMSRequestElement) value).setExpiredDate(SimpleDeserializer.parseDateTimeToCalendar(strValue));
        return true;
      } else if (elemQName == priorityQName) {
        ((SMSRequestElement) value).setPriority(SimpleDeserializer.parseInteger(strValue));
        // priority becomes an Integer object, so a missing element leaves the property null rather
        // than zero.
        return true;
      } else if (elemQName == replyURLQName) {
        ((SMSRequestElement) value).setReplyURL(strValue);
        return true;
      } else if (elemQName == clientIdQName) {
        ((SMSRequestElement) value).setClientId(strValue);
      	return true;
      } else if (elemQName == sessionIdQName) {
        ((SMSRequestElement) value).setSessionId(strValue);
      	return true;
      } else {
        // CardLinkElement and MobileNoElement are not matched here; they are handled by the object
        // and list hooks below.
        return false;
      }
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
    	// The nested CardLinkElement arrives as an object rather than text and is stored by
    	// reference. Its QName carries the schema namespace, so an element with the same local
    	// name but no namespace does not match. A value of another type throws ClassCastException
    	// at the cast.
    	if (elemQName == cardLinkElementQName) {
    		((SMSRequestElement) value).setCardLinkElement((com.mellator.sms.CardLinkElement) objValue);
    		return true;
    	} else {
    		return false;
    	}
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
    	// All MobileNoElement entries come in one list, and their QName also carries the schema
    	// namespace.
    	if (elemQName == mobileNoElementQName) {
    		// The array is sized to the list; for example, three numbers give String[3]. toArray
    		// then fills it in list order, and throws ArrayStoreException if an item is not a
    		// String.
    		String[] array = new String[listValue.size()];
    		listValue.toArray(array);
    		((SMSRequestElement) value).setMobileNoElement(array);
    		// Any mobile numbers already stored are replaced by the new array.
    		return true;
    	} else {
    		return false;
    	}
    }
}
