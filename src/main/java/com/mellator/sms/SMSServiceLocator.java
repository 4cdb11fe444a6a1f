/*
 * Service locator that hands out SMSServiceWS ports. It resolves the endpoint address, using an
 * override from the service context for the port name or else a built-in default. It then asks
 * getStub to create an SMSServiceBindingStub for that address and sets the stub's
 * deployment-descriptor port name. The generic entry points getPort, getPorts and getCalls all
 * route to this single port, and the port-namespace map and port QName set are cached lazily per
 * locator.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class SMSServiceLocator extends AgnosticService implements
		GeneratedService, SMSService {
	public SMSServiceLocator() {
		super(QNameTable.createQName("http://sms.mellator.com/SMSService.wsdl",
				"SMSService"));
		// The locator name is recorded in the context after the superclass sets it up, in both
		// constructors.
		this.context.setLocatorName("com.mellator.sms.SMSServiceLocator");
	}

	public SMSServiceLocator(ServiceContext ctx) {
		super(ctx);
		this.context.setLocatorName("com.mellator.sms.SMSServiceLocator");
	}

	/**
	 * Default address used whenever the context supplies no override for this port.
	 */
	private final String SMSServiceWS_address = "http://localhost:9080/SMSWeb/services/SMSServiceWS";

	/**
	 * Overrides are looked up by SMSServiceWSPortName; a missing override map and a missing entry
	 * both fall back to the default.
	 */
	public String getSMSServiceWSAddress() {
		if (this.context.getOverriddingEndpointURIs() == null) {
			return SMSServiceWS_address;
		}
		String overriddingEndpoint = (String) this.context
				.getOverriddingEndpointURIs().get(
						this.SMSServiceWSPortName);
		if (overriddingEndpoint != null)
			return overriddingEndpoint;
		return SMSServiceWS_address;
	}

	/**
	 * Port name used for override lookups, the namespace map and getStub; unlike the descriptor
	 * name below, nothing here reassigns it.
	 */
	private String SMSServiceWSPortName = "SMSServiceWS";

	/**
	 * Descriptor port name given to each new stub. setPortNamePrefix rewrites it as prefix + "/" +
	 * port name; for example, prefix "app" gives "app/SMSServiceWS".
	 */
	private String SMSServiceWSWSDDPortName = "SMSServiceWS";

	public String getSMSServiceWSWSDDPortName() {
		return this.SMSServiceWSWSDDPortName;
	}

	public void setSMSServiceWSWSDDPortName(String name) {
		this.SMSServiceWSWSDDPortName = name;
	}

	/**
	 * Builds a URL from the resolved address and delegates to the URL overload.
	 */
	public SMSServiceWS getSMSServiceWS() throws ServiceException {
		URL endpoint;
		try {
			endpoint = new URL(getSMSServiceWSAddress());
		} catch (MalformedURLException e) {
			return null;
		}
		return getSMSServiceWS(endpoint);
	}

	/**
	 * getStub receives the port name, that port's binding namespace from getPort2NamespaceMap, the
	 * interface and the stub class name. The descriptor port name is applied only when the result
	 * is an engine Stub.
	 */
	public SMSServiceWS getSMSServiceWS(URL portAddress)
			throws ServiceException {
		SMSServiceWS _stub = (SMSServiceWS) getStub(this.SMSServiceWSPortName,
				(String) getPort2NamespaceMap().get(
						this.SMSServiceWSPortName),
				SMSServiceWS.class,
				"com.mellator.sms.SMSServiceBindingStub", portAddress
						.toString());
		if ((_stub instanceof Stub)) {
			((Stub) _stub).setPortName(this.SMSServiceWSWSDDPortName);
		}
		return _stub;
	}

	/**
	 * Matches any interface assignable to SMSServiceWS. Throwables raised while building the port
	 * are wrapped in ServiceException, and an unmatched interface reaches the final
	 * ServiceException.
	 */
	public Remote getPort(Class serviceEndpointInterface)
			throws ServiceException {
		try {
			if (SMSServiceWS.class
					.isAssignableFrom(serviceEndpointInterface)) {
				return getSMSServiceWS();
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		throw new ServiceException(
				"WSWS3273E: Error: There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null"
								: serviceEndpointInterface.getName()));
	}

	/**
	 * Only the local part is compared, so any namespace with local name SMSServiceWS selects this
	 * port; the interface argument is not used.
	 */
	public Remote getPort(QName portName, Class serviceEndpointInterface)
			throws ServiceException {
		String inputPortName = portName.getLocalPart();
		if ("SMSServiceWS".equals(inputPortName)) {
			return getSMSServiceWS();
		}

		throw new ServiceException();
	}

	public void setPortNamePrefix(String prefix) {
		this.SMSServiceWSWSDDPortName = (prefix + "/" + this.SMSServiceWSPortName);
	}

	public QName getServiceName() {
		return QNameTable.createQName("http://sms.mellator.com/SMSService.wsdl",
				"SMSService");
	}

	private Map port2NamespaceMap = null;

	/**
	 * Created on first use and reused afterwards; synchronized so concurrent first calls build one
	 * map. The single entry ties the port to the SOAP binding namespace.
	 */
	protected synchronized Map getPort2NamespaceMap() {
		if (this.port2NamespaceMap == null) {
			this.port2NamespaceMap = new HashMap();
			this.port2NamespaceMap.put("SMSServiceWS",
					"http://schemas.xmlsoap.org/wsdl/soap/");
		}
		return this.port2NamespaceMap;
	}

	private HashSet ports = null;

	/**
	 * Each port QName joins the service namespace with a key of the port-namespace map, so the set
	 * holds one QName; it is built on the first call.
	 */
	public Iterator getPorts() {
		if (this.ports == null) {
			this.ports = new HashSet();
			String serviceNamespace = getServiceName().getNamespaceURI();
			Iterator i = getPort2NamespaceMap().keySet().iterator();
			while (i.hasNext()) {
				this.ports.add(QNameTable.createQName(serviceNamespace,
						(String) i.next()));
			}
		}
		return this.ports.iterator();
	}

	/**
	 * Only a port whose local name is SMSServiceWS yields calls: a single Call for sendSMS.
	 */
	public Call[] getCalls(QName portName) throws ServiceException {
		if (portName == null) {
			throw new ServiceException(
					"WSWS3062E: Error: portName should not be null.");
		}
		if (portName.getLocalPart().equals("SMSServiceWS")) {
			return new Call[] { createCall(portName, "sendSMS", "null") };
		}
		throw new ServiceException(
				"WSWS3062E: Error: portName should not be null.");
	}
}
