/*
 * Writes a CardLinkElement as an XML element with one child per property, using the helpers of the
 * engine's BeanSerializer. serialize opens the element under the name the caller gives,
 * addElements writes each property in turn, and serialize then closes the element, so the order of
 * calls in addElements is the order on the wire. Non-string properties go through serializeChild
 * with their schema type. String properties go through addString, which takes a shorter path when
 * no xsi:type attribute is wanted.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes CardLinkElement as unqualified children, in the order CardLinkElement_Deser checks them;
 * txDate is an xsd:date. A null field is left out.
 */
public class CardLinkElement_Ser extends BeanSerializer {
    /** Field templateIdQName */
    private final static QName templateIdQName = QNameTable.createQName("", "templateId");

    /** Field messageTypeQName */
    private final static QName messageTypeQName = QNameTable.createQName("", "messageType");

    /** Field responseCodeQName */
    private final static QName responseCodeQName = QNameTable.createQName("", "responseCode");

    /** Field txDateQName */
    private final static QName txDateQName = QNameTable.createQName("", "txDate");

    /** Field txTimeQName */
    private final static QName txTimeQName = QNameTable.createQName("", "txTime");

    /** Field cardNoQName */
    private final static QName cardNoQName = QNameTable.createQName("", "cardNo");

    /** Field txTypeQName */
    private final static QName txTypeQName = QNameTable.createQName("", "txType");

    /** Field accFromQName */
    private final static QName accFromQName = QNameTable.createQName("", "accFrom");

    /** Field accToQName */
    private final static QName accToQName = QNameTable.createQName("", "accTo");

    /** Field txAmountQName */
    private final static QName txAmountQName = QNameTable.createQName("", "txAmount");

    /** Field billAmountQName */
    private final static QName billAmountQName = QNameTable.createQName("", "billAmount");

    /** Field availBalanceQName */
    private final static QName availBalanceQName = QNameTable.createQName("", "availBalance");

    /** Field merchantTypeQName */
    private final static QName merchantTypeQName = QNameTable.createQName("", "merchantType");

    /** Field acquirerIdQName */
    private final static QName acquirerIdQName = QNameTable.createQName("", "acquirerId");

    /** Field currencyCodeQName */
    private final static QName currencyCodeQName = QNameTable.createQName("", "currencyCode");

    /** Field approveCodeQName */
    private final static QName approveCodeQName = QNameTable.createQName("", "approveCode");

    /** Field merchantNameQName */
    private final static QName merchantNameQName = QNameTable.createQName("", "merchantName");

    /** Field cardTypeQName */
    private final static QName cardTypeQName = QNameTable.createQName("", "cardType");

    /** Field alertStatusQName */
    private final static QName alertStatusQName = QNameTable.createQName("", "alertStatus");

    /** Field newsStatusQName */
    private final static QName newsStatusQName = QNameTable.createQName("", "newsStatus");

    /** Field smsLanguageQName */
    private final static QName smsLanguageQName = QNameTable.createQName("", "smsLanguage");

    /** Field registerChannelQName */
    private final static QName registerChannelQName = QNameTable.createQName("", "registerChannel");

    /** Field departmentCodeQName */
    private final static QName departmentCodeQName = QNameTable.createQName("", "departmentCode");

    /** Field sourceIPQName */
    private final static QName sourceIPQName = QNameTable.createQName("", "sourceIP");

    /** Field msgQName */
    private final static QName msgQName = QNameTable.createQName("", "msg");

    /** Field intQName */
    private final static QName intQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");

    /** Field dateQName */
    private final static QName dateQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "date");

    /** Field doubleQName */
    private final static QName doubleQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "double");

    /** Field stringQName */
    private final static QName stringQName = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");

    /**
     * Constructor
     */
    public CardLinkElement_Ser(
            Class        javaType,
            QName        xmlType,
            TypeDesc     typeDesc) {
      // The Java type, XML type and type description are handed to BeanSerializer; this class
      // reads the bean only through its getters.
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
      // The element must be opened before the children are written and closed after them, because
      // every child that addElements writes lands inside this element.
      context.startElement(name, attributes);
      addElements(value, context);
      context.endElement();
    } // serialize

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
      // value must be a CardLinkElement; any other type fails here with a ClassCastException after
      // the start tag has already been written.
      CardLinkElement bean = (CardLinkElement) value;
      // The Integer is passed unboxed-free to serializeChild with xsd:int, so a null id reaches
      // the same call that addString uses for a null string.
      serializeChild(templateIdQName, null, bean.getTemplateId(), intQName, false, null, context);
      addString(messageTypeQName, bean.getMessageType(), context);
      addString(responseCodeQName, bean.getResponseCode(), context);
      // Typed as xsd:date, which carries the calendar's day only; the time of day travels apart as
      // the string txTime.
      serializeChild(txDateQName, null, bean.getTxDate(), dateQName, false, null, context);
      addString(txTimeQName, bean.getTxTime(), context);
      addString(cardNoQName, bean.getCardNo(), context);
      addString(txTypeQName, bean.getTxType(), context);
      addString(accFromQName, bean.getAccFrom(), context);
      addString(accToQName, bean.getAccTo(), context);
      // The three amounts share xsd:double. Their order here, txAmount, billAmount and then
      // availBalance, must match the order the reading side expects.
      serializeChild(txAmountQName, null, bean.getTxAmount(), doubleQName, false, null, context);
      serializeChild(billAmountQName, null, bean.getBillAmount(), doubleQName, false, null, context);
      serializeChild(availBalanceQName, null, bean.getAvailBalance(), doubleQName, false, null, context);
      addString(merchantTypeQName, bean.getMerchantType(), context);
      addString(acquirerIdQName, bean.getAcquirerId(), context);
      addString(currencyCodeQName, bean.getCurrencyCode(), context);
      addString(approveCodeQName, bean.getApproveCode(), context);
      addString(merchantNameQName, bean.getMerchantName(), context);
      addString(cardTypeQName, bean.getCardType(), context);
      addString(alertStatusQName, bean.getAlertStatus(), context);
      addString(newsStatusQName, bean.getNewsStatus(), context);
      addString(smsLanguageQName, bean.getSmsLanguage(), context);
      addString(registerChannelQName, bean.getRegisterChannel(), context);
      addString(departmentCodeQName, bean.getDepartmentCode(), context);
      addString(sourceIPQName, bean.getSourceIP(), context);
      // msg is written last. Moving any call in this method changes the element order on the wire.
      addString(msgQName, bean.getMsg(), context);
    }

    /**
     * Method addString
     * 
     * @param propQName
     * @param propValue
     * @param context
     * 
     * @throws IOException
     */
    private void addString(
            QName                propQName,
            Object               propValue,
            SerializationContext context)
            throws IOException {
      // A null value, or a context that asks for xsi:type attributes, takes the full
      // serializeChild path typed as xsd:string. Otherwise the value's toString text is written
      // straight into a simple element and the type lookup is skipped. For example, msg "ok" with
      // shouldSendXSIType false becomes a msg element whose text is ok.
      if (propValue == null || context.shouldSendXSIType()) {
        serializeChild(propQName, null, propValue, stringQName, false, null, context);
      } else {
        // Shortcut.  Just write the simple value, not the tags.
        context.simpleElement(propQName, null, propValue.toString());
      }
    }
}
