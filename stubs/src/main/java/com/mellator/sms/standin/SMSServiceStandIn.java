/*
 * Stand-in for the SMS web service, which can't be had here. It reads each request and writes
 * each answer through the project's own deserializers and serializers.
 */
package com.mellator.sms.standin;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.mellator.sms.SMSRequestElement;
import com.mellator.sms.SMSResponseElement;
import com.mellator.sms.SMSServiceInformation;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Serves sendSMS at /SMSWeb/services/SMSServiceWS. Prints one line per mobile number with the
 * card link's message and accepts them all; a request with no mobile number gets ResponseCode 1,
 * a body it cannot read a SOAP fault (HTTP 500).
 */
public class SMSServiceStandIn {
	public static final String PATH = "/SMSWeb/services/SMSServiceWS";

	private static final String XSD = "http://sms.mellator.com/SMSService.xsd";
	private static final TypeMapping typeMapping = new TypeMapping(new SMSServiceInformation().getTypeMappings());

	/** Usage: SMSServiceStandIn [port], 9080 by default. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9080);
		System.out.println("SMS service stand-in at http://localhost:" + server.getAddress().getPort() + PATH);
	}

	/** Starts serving on the port (0 for any free one). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext(PATH, SMSServiceStandIn::handle);
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		SMSResponseElement response = null;
		String fault = null;
		try {
			Element body = BeanDeserializer.readBody(exchange.getRequestBody());
			Object request = BeanDeserializer.deserialize(body,
					QNameTable.createQName(body.getNamespaceURI(), ">" + body.getLocalName()), typeMapping);
			response = answer((SMSRequestElement) request);
		} catch (Exception e) {
			fault = e.toString();
		}
		SerializationContext context = new SerializationContext(typeMapping);
		context.startEnvelope();
		if (fault == null) {
			context.serialize(QNameTable.createQName(XSD, "SMSResponseElement"), null, response,
					QNameTable.createQName(XSD, ">SMSResponseElement"), false);
		} else {
			QName client = QNameTable.createQName(SerializationContext.SOAP_ENV, "Client");
			context.startElement(QNameTable.createQName(SerializationContext.SOAP_ENV, "Fault"), null);
			context.simpleElement(QNameTable.createQName("", "faultcode"), null, context.qName2String(client, true));
			context.simpleElement(QNameTable.createQName("", "faultstring"), null, fault);
			context.endElement();
		}
		byte[] reply = context.endEnvelope().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(fault == null ? 200 : 500, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	private static SMSResponseElement answer(SMSRequestElement request) {
		SMSResponseElement response = new SMSResponseElement();
		response.setResponseId(UUID.randomUUID().toString());
		String[] numbers = request.getMobileNoElement();
		if (numbers == null || numbers.length == 0) {
			response.setResponseCode(1);
			response.setResponseDetail("No mobile number given");
			return response;
		}
		String msg = request.getCardLinkElement() == null ? null : request.getCardLinkElement().getMsg();
		for (String number : numbers) {
			System.out.println("SMS to " + number + ": " + msg);
		}
		response.setResponseDetail(numbers.length + " message(s) accepted");
		return response;
	}
}
