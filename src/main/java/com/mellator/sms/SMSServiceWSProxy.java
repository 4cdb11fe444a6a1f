/*
 * Client-facing wrapper that finds an SMSServiceWS port and forwards sendSMS to it. The port comes
 * from a JNDI lookup of the service reference, with a fallback to a fresh SMSServiceLocator unless
 * JNDI-only mode is set. The port is built lazily again after either mode switch clears it. The
 * endpoint field and the port's endpoint-address property are kept in step: a preset endpoint is
 * pushed onto a new port, and otherwise the port's own address is read back.
 */
package com.mellator.sms;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class SMSServiceWSProxy implements SMSServiceWS {
	private boolean _useJNDI = true;
	private boolean _useJNDIOnly = false;
	private String _endpoint = null;
	private SMSServiceWS __sMSServiceWS = null;

	public SMSServiceWSProxy() {
		_initSMSServiceWSProxy();
	}

	/**
	 * Lookup failures are caught and printed only when system property DEBUG_PROXY is "true". A
	 * failed init leaves the port null, so the next use tries again.
	 */
	private void _initSMSServiceWSProxy() {
		if ((_useJNDI) || (_useJNDIOnly)) {
			try {
				InitialContext ctx = new InitialContext();
				__sMSServiceWS = ((SMSService) ctx
						.lookup("java:comp/env/service/SMSService"))
						.getSMSServiceWS();
			} catch (NamingException namingException) {
				if ("true".equalsIgnoreCase(System
						.getProperty("DEBUG_PROXY"))) {
					System.out
							.println("JNDI lookup failure: javax.naming.NamingException: "
									+ namingException.getMessage());
					namingException.printStackTrace(System.out);
				}
			} catch (ServiceException serviceException) {
				if ("true".equalsIgnoreCase(System
						.getProperty("DEBUG_PROXY"))) {
					System.out
							.println("Unable to obtain port: javax.xml.rpc.ServiceException: "
									+ serviceException.getMessage());
					serviceException.printStackTrace(System.out);
				}
			}

		}

		if ((__sMSServiceWS == null) && (!_useJNDIOnly)) {
			try {
				__sMSServiceWS = new SMSServiceLocator().getSMSServiceWS();
			} catch (ServiceException serviceException) {
				if ("true".equalsIgnoreCase(System
						.getProperty("DEBUG_PROXY"))) {
					System.out
							.println("Unable to obtain port: javax.xml.rpc.ServiceException: "
									+ serviceException.getMessage());
					serviceException.printStackTrace(System.out);
				}
			}

		}

		// Both branches leave _endpoint and the stub property equal; the casts require the port
		// object to also be a javax.xml.rpc.Stub.
		if (__sMSServiceWS != null) {
			if (_endpoint != null) {
				((Stub) __sMSServiceWS)._setProperty(
						Stub.ENDPOINT_ADDRESS_PROPERTY, _endpoint);
			} else {
				_endpoint = (String) ((Stub) __sMSServiceWS)
						._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
			}

		}

	}

	/**
	 * Clearing the port forces the next use to redo the lookup under the new setting.
	 */
	public void useJNDI(boolean useJNDI) {
		_useJNDI = useJNDI;
		__sMSServiceWS = null;
	}

	/**
	 * Same reset as useJNDI; with JNDI-only set, the locator fallback is skipped and a failed
	 * lookup leaves no port.
	 */
	public void useJNDIOnly(boolean useJNDIOnly) {
		_useJNDIOnly = useJNDIOnly;
		__sMSServiceWS = null;
	}

	public String getEndpoint() {
		return _endpoint;
	}

	/**
	 * Stores the address first, so a port created by the init call picks it up, then sets it again
	 * on an existing port.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (__sMSServiceWS == null)
			_initSMSServiceWSProxy();

		if (__sMSServiceWS != null)
			((Stub) __sMSServiceWS)._setProperty(
					Stub.ENDPOINT_ADDRESS_PROPERTY, _endpoint);
	}

	public SMSResponseElement sendSMS(SMSRequestElement SMSRequest)
			throws RemoteException {
		
		System.out.println("SSSSSSSSSSSSMMMMMMMMMMMMMMMMMMMMMMMSSSSSSSSSSSSSSS");
		
		// If both lookups failed, the port is still null here and the call is refused.
		if (__sMSServiceWS == null)
			_initSMSServiceWSProxy();
		if (__sMSServiceWS == null)
			throw new RemoteException("Unable to obtain port: SMSServiceWS");
		
		// A RemoteException from the port passes straight through to the caller.
		return __sMSServiceWS.sendSMS(SMSRequest);
	}

	/**
	 * Triggers a lookup if needed; the result is null when every lookup failed.
	 */
	public SMSServiceWS getSMSServiceWS() {
		if (__sMSServiceWS == null)
			_initSMSServiceWSProxy();
		return __sMSServiceWS;
	}
}
