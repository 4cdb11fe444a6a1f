/*
 * Round-trips request and response beans through the project's serializers and deserializers
 * inside a SOAP envelope, then compares the results field by field. typeMapping makes a locator
 * port so that the types get registered in the locator's engine; roundTrip writes the value with
 * that mapping and reads the body back with BeanDeserializer. The cases cover escaped markup
 * characters, Thai text, negative numbers, inexact doubles, unset fields and a Thai default
 * locale.
 */
package com.mellator.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

/** Values written by the project's serializers are read back unchanged by its deserializers. */
public class WireFormatTest {
	private static final String XSD = "http://sms.mellator.com/SMSService.xsd";

	/** The types as the binding stub registers them. */
	private static TypeMapping typeMapping() throws Exception {
		SMSServiceLocator locator = new SMSServiceLocator();
		// The returned port is ignored; the call is made for its side effect of registering the
		// stub's types in the engine that the next line returns.
		locator.getSMSServiceWS();
		return locator.getEngine();
	}

	private static Object roundTrip(Object value, String element) throws Exception {
		TypeMapping typeMapping = typeMapping();
		SerializationContext context = new SerializationContext(typeMapping);
		context.startEnvelope();
		// The element is named in the XSD namespace, and its type is the element name prefixed by
		// '>'. The read below uses the same type name.
		context.serialize(QNameTable.createQName(XSD, element), null, value, QNameTable.createQName(XSD, ">" + element),
				false);
		// The envelope is turned into UTF-8 bytes; the Thai message survives only because the
		// reader decodes these same bytes.
		byte[] message = context.endEnvelope().getBytes("UTF-8");
		return BeanDeserializer.deserialize(BeanDeserializer.readBody(new ByteArrayInputStream(message)),
				QNameTable.createQName(XSD, ">" + element), typeMapping);
	}

	@Test
	public void requestCrossesUnchangedUnderABuddhistDefaultCalendar() throws Exception {
		Locale locale = Locale.getDefault();
		// Under the th_TH default locale, Calendar.getInstance returns a Buddhist calendar, whose
		// year is 543 higher than the Gregorian one. The checks below show that dates still cross
		// the wire with the right values.
		Locale.setDefault(new Locale("th", "TH"));
		try {
			SMSRequestElement request = new SMSRequestElement();
			request.setMobileNoElement(new String[] { "0811111111", "0822222222", "0833333333" });
			Calendar sendDate = Calendar.getInstance();
			// The time includes 123 ms, and the comparison is on getTimeInMillis, so the
			// milliseconds must survive the trip.
			sendDate.setTimeInMillis(1796000000123L);
			request.setSendDate(sendDate);
			request.setPriority(-7);
			// The characters <, &, " and > must be escaped on writing and restored on reading.
			request.setClientId("a < b & \"c\" > d");
			CardLinkElement cardLink = new CardLinkElement();
			cardLink.setTemplateId(42);
			cardLink.setTxDate(new GregorianCalendar(2026, Calendar.DECEMBER, 31));
			// 0.1 + 0.2 is 0.30000000000000004, not 0.3, so an exact comparison catches any
			// rounding in the text form.
			cardLink.setTxAmount(0.1 + 0.2);
			cardLink.setAvailBalance(-1.0E-7);
			cardLink.setMsg("ยอดเงิน <1,000> & 'ok'");
			request.setCardLinkElement(cardLink);

			SMSRequestElement back = (SMSRequestElement) roundTrip(request, "SMSRequestElement");
			assertArrayEquals(request.getMobileNoElement(), back.getMobileNoElement());
			assertEquals(sendDate.getTimeInMillis(), back.getSendDate().getTimeInMillis());
			assertEquals(Integer.valueOf(-7), back.getPriority());
			assertEquals(request.getClientId(), back.getClientId());
			// Fields that were never set must come back as null, not as empty strings.
			assertNull(back.getExpiredDate());
			assertNull(back.getReplyURL());
			assertNull(back.getSessionId());
			CardLinkElement cardBack = back.getCardLinkElement();
			assertEquals(Integer.valueOf(42), cardBack.getTemplateId());
			assertEquals(2026, cardBack.getTxDate().get(Calendar.YEAR));
			assertEquals(Calendar.DECEMBER, cardBack.getTxDate().get(Calendar.MONTH));
			assertEquals(31, cardBack.getTxDate().get(Calendar.DAY_OF_MONTH));
			assertEquals(cardLink.getTxAmount(), cardBack.getTxAmount());
			assertEquals(cardLink.getAvailBalance(), cardBack.getAvailBalance());
			assertNull(cardBack.getBillAmount());
			assertNull(cardBack.getCardNo());
			assertEquals(cardLink.getMsg(), cardBack.getMsg());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void responseCrossesUnchanged() throws Exception {
		SMSResponseElement response = new SMSResponseElement();
		// A negative code with no id set; the id must come back as null.
		response.setResponseCode(-3);
		response.setResponseDetail("quota < 0 & \"blocked\"");

		SMSResponseElement back = (SMSResponseElement) roundTrip(response, "SMSResponseElement");
		assertEquals(-3, back.getResponseCode());
		assertEquals(response.getResponseDetail(), back.getResponseDetail());
		assertNull(back.getResponseId());
	}
}
