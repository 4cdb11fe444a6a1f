/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.rpc.JAXRPCException;

import org.w3c.dom.Element;

/** Base of the generated binding stubs. */
public class Stub implements javax.xml.rpc.Stub {
	protected javax.xml.rpc.Service service;
	protected TypeMapping engine;
	protected MessageContext[] messageContexts;
	protected URL cachedEndpoint;
	protected URL connection;
	private final Map<String, Object> properties = new HashMap<String, Object>();

	/** The endpoint address property reads and changes the address the next call goes to. */
	public Object _getProperty(String name) {
		if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
			return cachedEndpoint == null ? null : cachedEndpoint.toString();
		}
		return properties.get(name);
	}

	/**
	 * Any name other than the endpoint address is stored as given in this stub. The
	 * javax.xml.rpc.Stub contract instead has _setProperty throw JAXRPCException for an
	 * unsupported name or a value of the wrong type. Here a non-String endpoint value fails with
	 * ClassCastException instead.
	 */
	public void _setProperty(String name, Object value) {
		if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
			try {
				cachedEndpoint = new URL((String) value);
			} catch (MalformedURLException e) {
				throw new JAXRPCException(e);
			}
			connection = ((Service) service).getConnection(cachedEndpoint);
		} else {
			properties.put(name, value);
		}
	}

	/**
	 * Gives only the names stored by _setProperty and never the endpoint address property, whereas
	 * the javax.xml.rpc.Stub contract has this list the properties that can be configured on the
	 * stub.
	 */
	public Iterator _getPropertyNames() {
		return properties.keySet().iterator();
	}

	protected TypeMapping getTypeMapping(String encodingStyle) {
		return engine;
	}

	/** The stub's properties change nothing that this engine writes. */
	protected void primeMessageContext(MessageContext messageContext) {
	}

	protected Object convert(Object value, Class type) {
		return type.cast(value);
	}

	/** The port name is only a label here: the stub's endpoint says where calls go. */
	public void setPortName(String portName) {
	}

	/** One call: the IN parameters posted in a SOAP envelope, the body's element read back. */
	public static class Invoke {
		private final URL connection;
		private final MessageContext messageContext;
		private final Object[] parameters;

		public Invoke(Stub stub, URL connection, MessageContext messageContext, Object[] parameters) {
			this.connection = connection;
			this.messageContext = messageContext;
			this.parameters = parameters;
		}

		public Vector invoke() throws WebServicesFault {
			try {
				OperationDesc operation = messageContext.getOperation();
				SerializationContext context = new SerializationContext(messageContext.getEngine());
				context.startEnvelope();
				int i = 0;
				for (ParameterDesc parameter : operation.getParameters()) {
					if (parameter.getMode() == ParameterDesc.IN) {
						context.serialize(parameter.getQName(), null, parameters[i++], parameter.getTypeQName(), false);
					}
				}
				byte[] request = context.endEnvelope().getBytes("UTF-8");

				HttpURLConnection http = (HttpURLConnection) connection.openConnection();
				http.setDoOutput(true);
				http.setRequestMethod("POST");
				http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				if (messageContext.isUseSOAPAction()) {
					String action = messageContext.getSOAPActionURI();
					http.setRequestProperty("SOAPAction", "\"" + (action == null ? "" : action) + "\"");
				}
				OutputStream out = http.getOutputStream();
				out.write(request);
				out.close();

				int status = http.getResponseCode();
				Element body = null;
				try {
					body = BeanDeserializer.readBody(status < 400 ? http.getInputStream() : http.getErrorStream());
				} catch (Exception e) {
					if (status < 400) {
						throw e;
					}
				}
				if (body != null && "Fault".equals(body.getLocalName())
						&& SerializationContext.SOAP_ENV.equals(body.getNamespaceURI())) {
					throw new WebServicesFault(body.getElementsByTagName("faultstring").item(0).getTextContent());
				}
				if (status >= 400) {
					throw new WebServicesFault("HTTP " + status + " " + http.getResponseMessage());
				}
				Vector result = new Vector();
				result.add(new ParamValue(BeanDeserializer.deserialize(body,
						operation.getReturnParamDesc().getTypeQName(), messageContext.getEngine())));
				return result;
			} catch (Exception e) {
				throw WebServicesFault.makeFault(e);
			}
		}
	}
}
