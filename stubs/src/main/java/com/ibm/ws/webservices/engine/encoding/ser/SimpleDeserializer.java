/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/** Parses the schema's simple types. */
public class SimpleDeserializer {
	/** Gives a Gregorian calendar whatever the default locale, in the zone the text names. */
	public static Calendar parseDateTimeToCalendar(String text) {
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim()).toGregorianCalendar();
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A date with no zone is midnight in the default zone. */
	public static Calendar parseDateToCalendar(String text) {
		return parseDateTimeToCalendar(text);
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
