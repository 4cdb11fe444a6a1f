/*
 * Writes an SMSRequestElement as XML through the web services engine's BeanSerializer. serialize
 * opens the element with the attributes returned by addAttributes, writes the children with
 * addElements, then closes the element. addElements fixes the order of the output: every
 * MobileNoElement item, then CardLinkElement, sendDate, expiredDate, priority, replyURL, clientId
 * and sessionId. Plain string values take a shortcut through simpleElement. Other values, nulls,
 * and output that needs xsi:type go through serializeChild with their XML schema type.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SMSRequestElement_Ser extends BeanSerializer {
    /** Field clientIdQName */
    private final static QName clientIdQName = QNameTable.createQName("", "clientId");

    /** Field expiredDateQName */
    private final static QName expiredDateQName = QNameTable.createQName("", "expiredDate");

    /** Field cardLinkElementQName */
    private final static QName cardLinkElementQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", "CardLinkElement");

    /** Field replyURLQName */
    private final static QName replyURLQName = QNameTable.createQName("", "replyURL");

    /** Field sessionIdQName */
    private final static QName sessionIdQName = QNameTable.createQName("", "sessionId");

    /** Field mobileNoElementQName */
    private final static QName mobileNoElementQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", "MobileNoElement");

    /** Field intQName */
    private final static QName intQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");

    /** Field cardLinkElementItemQName */
    private final static QName cardLinkElementItemQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", ">CardLinkElement");

    /** Field stringQName */
    private final static QName stringQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");

    /** Field sendDateQName */
    private final static QName sendDateQName = QNameTable.createQName("", "sendDate");

    /** Field priorityQName */
    private final static QName priorityQName = QNameTable.createQName("", "priority");

    /** Field mobileNoElementItemQName */
    private final static QName mobileNoElementItemQName = QNameTable.createQName("http://sms.mellator.com/SMSService.xsd", ">MobileNoElement");

    /** Field dateTimeQName */
    private final static QName dateTimeQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime");

    /**
     * Constructor
     */
    public SMSRequestElement_Ser(
            Class        javaType,
            QName        xmlType,
            TypeDesc     typeDesc) {
      // Passes the Java class, XML type and type description unchanged to BeanSerializer.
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
    public void serialize(
            QName                name,
            Attributes           attributes,
            Object               value,
            SerializationContext context)
      throws IOException {
      // addAttributes is evaluated as an argument, so its calls on the context happen before the
      // start tag is written. The children must be written between startElement and endElement.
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
    protected Attributes addAttributes(
      Attributes           attributes,
      Object               value,
      SerializationContext context)
      throws IOException {
      QName propQName;    
      propQName = mobileNoElementQName;
      // The string result is not used; only the call on the context is kept, once for each of the
      // two names in the schema namespace.
      context.qName2String(propQName, true);
      propQName = cardLinkElementQName;
      context.qName2String(propQName, true);

      // The incoming attributes are returned unchanged; no bean property is written as an
      // attribute.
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
    protected void addElements(
            Object               value,
            SerializationContext context)
            throws IOException {
      QName            propQName;
      Object           propValue;
      // The cast requires value to be an SMSRequestElement; any other type throws
      // ClassCastException here.
      SMSRequestElement bean = (SMSRequestElement) value;
      propQName = mobileNoElementQName;
      propValue = bean.getMobileNoElement();
      // A null array writes no MobileNoElement at all, while an empty array also writes none but
      // for a different reason: the loop simply does not run.
      if (propValue != null) {
        // Each array item becomes its own element with the same MobileNoElement name; no wrapper
        // element is written around the items.
        for (int i = 0; i < Array.getLength(propValue); i++) {
          // For {"a", "b"}, with xsi:type not requested, this writes two simpleElement calls with
          // the text a and b. A null item, or a context that asks for xsi:type, goes through
          // serializeChild with the item type instead.
          if (Array.get(propValue, i) == null || context.shouldSendXSIType()) {
            serializeChild(propQName, null, Array.get(propValue, i), mobileNoElementItemQName, true, null, context);
          } else {
            // Shortcut.  Just write the collection item, not the tags.
            context.simpleElement(propQName, null, Array.get(propValue, i).toString());
          }
        }
      }
      // The array items above pass true as the fifth argument of serializeChild, while the
      // single-valued properties below pass false.
      propQName = cardLinkElementQName;
      propValue = bean.getCardLinkElement();
      // CardLinkElement, both dates and priority always go through serializeChild, even when null,
      // because they are not plain strings and need their declared type (the item type, dateTime
      // or int).
      serializeChild(propQName, null, propValue, cardLinkElementItemQName, false, null, context);
      propQName = sendDateQName;
      propValue = bean.getSendDate();
      serializeChild(propQName, null, propValue, dateTimeQName, false, null, context);
      propQName = expiredDateQName;
      propValue = bean.getExpiredDate();
      serializeChild(propQName, null, propValue, dateTimeQName, false, null, context);
      propQName = priorityQName;
      propValue = bean.getPriority();
      serializeChild(propQName, null, propValue, intQName, false, null, context);
      propQName = replyURLQName;
      propValue = bean.getReplyURL();
      // A non-null string with no xsi:type requested takes the simpleElement shortcut. For
      // example, replyURL "x" is written as one replyURL element with the text x. A null value
      // goes through serializeChild with the string type.
      if (propValue == null || context.shouldSendXSIType()) {
        serializeChild(propQName, null, propValue, stringQName, false, null, context);
      } else {
        // Shortcut.  Just write the simple value, not the tags.
        context.simpleElement(propQName, null, propValue.toString());
      }
      propQName = clientIdQName;
      propValue = bean.getClientId();
      // Same choice as for replyURL: a non-null clientId takes the shortcut, and a null one goes
      // through serializeChild.
      if (propValue == null || context.shouldSendXSIType()) {
        serializeChild(propQName, null, propValue, stringQName, false, null, context);
      } else {
        // Shortcut.  Just write the simple value, not the tags.
        context.simpleElement(propQName, null, propValue.toString());
      }
      propQName = sessionIdQName;
      propValue = bean.getSessionId();
      // sessionId is the last child written, before serialize closes the element.
      if (propValue == null || context.shouldSendXSIType()) {
        serializeChild(propQName, null, propValue, stringQName, false, null, context);
      } else {
        // Shortcut.  Just write the simple value, not the tags.
        context.simpleElement(propQName, null, propValue.toString());
      }
    }
}
