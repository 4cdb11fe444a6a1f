/*
 * Rebuilds a CardLinkElement bean from parsed XML for the web services engine's BeanDeserializer.
 * createValue puts an empty bean in the inherited value field. Each child element's text then goes
 * to tryElementSetFromString, which finds the property by comparing the element name with the
 * static QName constants and calls one setter. Every name here has an empty namespace and every
 * property is a simple value, so the attribute, object and list hooks all decline by returning
 * false.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The QName constants are built once per class and shared by every instance. Their local names
 * must match the incoming element names exactly, including case, for a property to be filled.
 */
public class CardLinkElement_Deser extends BeanDeserializer {

   /** Field smsLanguageQName */
   private final static QName smsLanguageQName = QNameTable.createQName("", "smsLanguage");

   /** Field acquirerIdQName */
   private final static QName acquirerIdQName = QNameTable.createQName("", "acquirerId");

   /** Field registerChannelQName */
   private final static QName registerChannelQName = QNameTable.createQName("", "registerChannel");

   /** Field msgQName */
   private final static QName msgQName = QNameTable.createQName("", "msg");

   /** Field departmentCodeQName */
   private final static QName departmentCodeQName = QNameTable.createQName("", "departmentCode");

   /** Field currencyCodeQName */
   private final static QName currencyCodeQName = QNameTable.createQName("", "currencyCode");

   /** Field approveCodeQName */
   private final static QName approveCodeQName = QNameTable.createQName("", "approveCode");

   /** Field billAmountQName */
   private final static QName billAmountQName = QNameTable.createQName("", "billAmount");

   /** Field merchantNameQName */
   private final static QName merchantNameQName = QNameTable.createQName("", "merchantName");

   /** Field cardNoQName */
   private final static QName cardNoQName = QNameTable.createQName("", "cardNo");

   /** Field txDateQName */
   private final static QName txDateQName = QNameTable.createQName("", "txDate");

   /** Field alertStatusQName */
   private final static QName alertStatusQName = QNameTable.createQName("", "alertStatus");

   /** Field messageTypeQName */
   private final static QName messageTypeQName = QNameTable.createQName("", "messageType");

   /** Field merchantTypeQName */
   private final static QName merchantTypeQName = QNameTable.createQName("", "merchantType");

   /** Field accToQName */
   private final static QName accToQName = QNameTable.createQName("", "accTo");

   /** Field newsStatusQName */
   private final static QName newsStatusQName = QNameTable.createQName("", "newsStatus");

   /** Field templateIdQName */
   private final static QName templateIdQName = QNameTable.createQName("", "templateId");

   /** Field txTypeQName */
   private final static QName txTypeQName = QNameTable.createQName("", "txType");

   /** Field sourceIPQName */
   private final static QName sourceIPQName = QNameTable.createQName("", "sourceIP");

   /** Field cardTypeQName */
   private final static QName cardTypeQName = QNameTable.createQName("", "cardType");

   /** Field txTimeQName */
   private final static QName txTimeQName = QNameTable.createQName("", "txTime");

   /** Field accFromQName */
   private final static QName accFromQName = QNameTable.createQName("", "accFrom");

   /** Field availBalanceQName */
   private final static QName availBalanceQName = QNameTable.createQName("", "availBalance");

   /** Field txAmountQName */
   private final static QName txAmountQName = QNameTable.createQName("", "txAmount");

   /** Field responseCodeQName */
   private final static QName responseCodeQName = QNameTable.createQName("", "responseCode");

   /**
    * Passes the Java class, XML type and type description unchanged to BeanDeserializer; this
    * class keeps no state of its own beyond the inherited value.
    */
   public CardLinkElement_Deser(Class javaType, QName xmlType, TypeDesc typeDesc) {
      super(javaType, xmlType, typeDesc);
   }

   /**
    * Method createValue
    */
   public void createValue() {
      // Must run before any try method. Each of them casts value to CardLinkElement, so a null
      // value would throw NullPointerException and a value of another type would throw
      // ClassCastException.
      this.value = new CardLinkElement();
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
      // Names are compared with ==, not equals(), so only the same QName object as a constant
      // matches; an equal name held in a different object falls through to the final false. Each
      // name appears once, so the order of the branches does not change the result.
      if (elemQName == templateIdQName) {
         ((CardLinkElement) value).setTemplateId(SimpleDeserializer.parseInteger(strValue));

         // True reports that the element was consumed. Each element makes one setter call, so a
         // repeated element overwrites the value stored before it.
         return true;
      } else if (elemQName == messageTypeQName) {
         ((CardLinkElement) value).setMessageType(strValue);

         return true;
      } else if (elemQName == responseCodeQName) {
         ((CardLinkElement) value).setResponseCode(strValue);

         return true;
      } else if (elemQName == txDateQName) {
         ((CardLinkElement) value).setTxDate(SimpleDeserializer.parseDateToCalendar(strValue));

         // txDate goes through the date-only parser into a Calendar, while txTime in the next
         // branch stays a plain string, so the date and the time of a transaction are held in
         // separate properties.
         return true;
      } else if (elemQName == txTimeQName) {
         ((CardLinkElement) value).setTxTime(strValue);

         return true;
      } else if (elemQName == cardNoQName) {
         ((CardLinkElement) value).setCardNo(strValue);

         return true;
      } else if (elemQName == txTypeQName) {
         ((CardLinkElement) value).setTxType(strValue);

         return true;
      } else if (elemQName == accFromQName) {
         ((CardLinkElement) value).setAccFrom(strValue);

         return true;
      } else if (elemQName == accToQName) {
         ((CardLinkElement) value).setAccTo(strValue);

         return true;
      } else if (elemQName == txAmountQName) {
         ((CardLinkElement) value).setTxAmount(SimpleDeserializer.parseDouble(strValue));

         // txAmount, billAmount and availBalance go through parseDouble into number properties.
         // The remaining fields keep the raw text, including codes such as currencyCode and
         // responseCode.
         return true;
      } else if (elemQName == billAmountQName) {
         ((CardLinkElement) value).setBillAmount(SimpleDeserializer.parseDouble(strValue));

         return true;
      } else if (elemQName == availBalanceQName) {
         ((CardLinkElement) value).setAvailBalance(SimpleDeserializer.parseDouble(strValue));

         return true;
      } else if (elemQName == merchantTypeQName) {
         ((CardLinkElement) value).setMerchantType(strValue);

         return true;
      } else if (elemQName == acquirerIdQName) {
         ((CardLinkElement) value).setAcquirerId(strValue);

         return true;
      } else if (elemQName == currencyCodeQName) {
         ((CardLinkElement) value).setCurrencyCode(strValue);

         return true;
      } else if (elemQName == approveCodeQName) {
         ((CardLinkElement) value).setApproveCode(strValue);

         return true;
      } else if (elemQName == merchantNameQName) {
         ((CardLinkElement) value).setMerchantName(strValue);

         return true;
      } else if (elemQName == cardTypeQName) {
         ((CardLinkElement) value).setCardType(strValue);

         return true;
      } else if (elemQName == alertStatusQName) {
         ((CardLinkElement) value).setAlertStatus(strValue);

         return true;
      } else if (elemQName == newsStatusQName) {
         ((CardLinkElement) value).setNewsStatus(strValue);

         return true;
      } else if (elemQName == smsLanguageQName) {
         ((CardLinkElement) value).setSmsLanguage(strValue);

         return true;
      } else if (elemQName == registerChannelQName) {
         ((CardLinkElement) value).setRegisterChannel(strValue);

         return true;
      } else if (elemQName == departmentCodeQName) {
         ((CardLinkElement) value).setDepartmentCode(strValue);

         return true;
      } else if (elemQName == sourceIPQName) {
         ((CardLinkElement) value).setSourceIP(strValue);

         return true;
      } else if (elemQName == msgQName) {
         ((CardLinkElement) value).setMsg(strValue);

         // msg is the last name matched. Any name not listed above, including one with the same
         // local name but a non-empty namespace, reaches the false below.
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
      // No CardLinkElement property is read from an XML attribute, so every attribute is left
      // unhandled.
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
      // Every field is simple text, so no child is accepted as an already built object.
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
      // No field is repeated, so no list of values is accepted.
      return false;
   }
}
