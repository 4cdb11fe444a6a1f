/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/** Parses the schema's simple types. */
public class SimpleDeserializer {
	public static Calendar parseDateTimeToCalendar(String text) {
		return parseCalendar(text, DatatypeConstants.DATETIME);
	}

	/** A date with no zone is midnight in the default zone. */
	public static Calendar parseDateToCalendar(String text) {
		return parseCalendar(text, DatatypeConstants.DATE);
	}

	/** Gives a Gregorian calendar whatever the default locale, in the zone the text names. */
	private static Calendar parseCalendar(String text, QName xmlType) {
		XMLGregorianCalendar calendar;
		try {
			calendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim());
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
		if (!xmlType.equals(calendar.getXMLSchemaType())) {
			throw new IllegalArgumentException("Not an xsd:" + xmlType.getLocalPart() + ": " + text);
		}
		return calendar.toGregorianCalendar();
	}

	public static Integer parseInteger(String text) {
		return Integer.valueOf(text.trim());
	}

	public static int parseint(String text) {
		return Integer.parseInt(text.trim());
	}

	public static Double parseDouble(String text) {
		return Double.valueOf(text.trim());
	}
}
