/*
 * Client-side SOAP stub for the single sendSMS operation. The constructor ties a service, engine
 * and connection to the endpoint and registers the four schema types when needed. Each sendSMS
 * call then builds an invocation from a cached, per-stub message context and unpacks the first
 * returned value. The static initializer builds the shared OperationDesc before any instance
 * exists, so the context set up in _getsendSMSInvoke0 finds it already set. Type registration is
 * skipped when the stub property lastStubMapping already holds this binding's name.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

public class SMSServiceBindingStub extends Stub implements SMSServiceWS {
	public SMSServiceBindingStub(URL endpointURL, Service service)
			throws WebServicesFault {
		// A null service is replaced by a fresh engine service so the casts below never see null.
		// A service passed in must be the engine's own client Service class, or the cast on the
		// next statement throws ClassCastException.
		if (service == null) {
			this.service = new com.ibm.ws.webservices.engine.client.Service();
		} else {
			this.service = service;
		}

		this.engine = ((com.ibm.ws.webservices.engine.client.Service) this.service)
				.getEngine();
		// One slot per operation: index 0 belongs to sendSMS and is filled lazily by
		// _getsendSMSInvoke0.
		this.messageContexts = new MessageContext[1];
		// Registration runs only when the recorded mapping name differs from this binding's. The
		// name is recorded afterwards, so a later check that sees the same property value skips
		// the work.
		String theOption = (String) _getProperty("lastStubMapping");
		if ((theOption == null)
				|| (!theOption.equals("com.mellator.sms.SMSServiceBinding"))) {
			initTypeMapping();
			_setProperty("lastStubMapping",
					"com.mellator.sms.SMSServiceBinding");
		}

		// The endpoint is kept for the null check in sendSMS, and the connection is obtained once
		// and shared by every invocation made through this stub.
		this.cachedEndpoint = endpointURL;
		this.connection = ((com.ibm.ws.webservices.engine.client.Service) this.service)
				.getConnection(endpointURL);
	}

	/**
	 * Registers factories in the type mapping for the empty encoding style, the same style later
	 * set on each message context. MobileNoElement uses simple string factories; the request,
	 * card-link and response elements use bean factories.
	 */
	private void initTypeMapping() {
		TypeMapping typeMapping = getTypeMapping("");

		Class javaType = null;
		QName xmlType = null;
		QName compTypeQName = null;

		SerializerFactory sf = null;
		DeserializerFactory df = null;

		javaType = String.class;
		xmlType = QNameTable
				.createQName("http://sms.mellator.com/SMSService.xsd",
						">MobileNoElement");

		// The XML Schema string type is passed as the component type, so MobileNoElement values
		// are handled as plain java.lang.String values.
		compTypeQName = QNameTable.createQName(
				"http://www.w3.org/2001/XMLSchema", "string");

		sf = BaseSerializerFactory.createFactory(
				SimpleSerializerFactory.class, javaType, xmlType, null,
				compTypeQName);

		df = BaseDeserializerFactory.createFactory(
				SimpleDeserializerFactory.class, javaType, xmlType, null,
				compTypeQName);

		// A pair is registered when at least one of the two factories was created; the other may
		// be null.
		if ((sf != null) || (df != null)) {
			typeMapping.register(
					javaType, xmlType, sf, df);
		}

		javaType = SMSRequestElement.class;
		xmlType = QNameTable
				.createQName("http://sms.mellator.com/SMSService.xsd",
						">SMSRequestElement");

		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);

		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);

		if ((sf != null) || (df != null)) {
			typeMapping.register(
					javaType, xmlType, sf, df);
		}

		javaType = CardLinkElement.class;
		xmlType = QNameTable
				.createQName("http://sms.mellator.com/SMSService.xsd",
						">CardLinkElement");

		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);

		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);

		if ((sf != null) || (df != null)) {
			typeMapping.register(
					javaType, xmlType, sf, df);
		}

		javaType = SMSResponseElement.class;
		xmlType = QNameTable
				.createQName("http://sms.mellator.com/SMSService.xsd",
						">SMSResponseElement");

		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);

		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);

		if ((sf != null) || (df != null)) {
			typeMapping.register(
					javaType, xmlType, sf, df);
		}
	}

	/**
	 * Shared by all stub instances; set once by the static initializer and attached to each new
	 * template message context.
	 */
	private static OperationDesc _sendSMSOperation0 = null;

	/**
	 * Describes sendSMS as a document/literal operation. There is one IN part,
	 * SMSRequestElement, and one OUT return part, SMSResponseElement. No faults are
	 * declared.
	 */
	private static OperationDesc _getsendSMSOperation0() {
		ParameterDesc[] _params0 = {
				new ParameterDesc(
						QNameTable
								.createQName(
										"http://sms.mellator.com/SMSService.xsd",
										"SMSRequestElement"),
						ParameterDesc.IN,
						QNameTable
								.createQName(
										"http://sms.mellator.com/SMSService.xsd",
										">SMSRequestElement"),
						SMSRequestElement.class, false, false, false, false,
						true, false) };

		_params0[0].setOption("partQNameString",
				"{http://sms.mellator.com/SMSService.xsd}SMSRequestElement");

		_params0[0].setOption("partName", "SMSRequestElement");

		// The OUT return descriptor is typed SMSResponseElement; sendSMS reads it back as the
		// first entry of the response vector.
		ParameterDesc _returnDesc0 = new ParameterDesc(QNameTable.createQName(
				"http://sms.mellator.com/SMSService.xsd", "SMSResponseElement"),
				ParameterDesc.OUT, QNameTable.createQName(
						"http://sms.mellator.com/SMSService.xsd",
						">SMSResponseElement"),
				SMSResponseElement.class, true, false, false, false, true,
				false);
		_returnDesc0.setOption("partQNameString",
				"{http://sms.mellator.com/SMSService.xsd}SMSResponseElement");

		_returnDesc0.setOption("partName", "SMSResponseElement");

		// With no declared faults there is no typed exception to map a fault to, and sendSMS
		// rethrows the WebServicesFault itself.
		FaultDesc[] _faults0 = new FaultDesc[0];
		// The final string matches the SOAPAction URI that _getsendSMSInvoke0 sets on the message
		// context.
		_sendSMSOperation0 = new OperationDesc(
				"sendSMS", QNameTable
						.createQName("", "sendSMS"), _params0, _returnDesc0,
				_faults0, "http://sms.mellator.com/SMSService");
		_sendSMSOperation0
				.setOption(
						"portTypeQName",
						QNameTable
								.createQName(
										"http://sms.mellator.com/SMSService.wsdl",
										"SMSServiceWS"));

		_sendSMSOperation0
				.setOption(
						"outputMessageQName",
						QNameTable
								.createQName(
										"http://sms.mellator.com/SMSService.wsdl",
										"SMSResponse"));

		_sendSMSOperation0
				.setOption("ServiceQName", QNameTable
						.createQName("http://sms.mellator.com/SMSService.wsdl",
								"SMSService"));

		_sendSMSOperation0.setOption("buildNum",
				"cf111019.19");

		_sendSMSOperation0
				.setOption("targetNamespace",
						"http://sms.mellator.com/SMSService.wsdl");

		_sendSMSOperation0
				.setOption(
						"inputMessageQName",
						QNameTable
								.createQName(
										"http://sms.mellator.com/SMSService.wsdl",
										"SMSRequest"));

		// Literal use with document style: the request bean is written as the body element itself,
		// with no RPC wrapper or encoding.
		_sendSMSOperation0
				.setUse(Use.LITERAL);

		_sendSMSOperation0
				.setStyle(Style.DOCUMENT);

		return _sendSMSOperation0;
	}

	/**
	 * Index of sendSMS's slot in messageContexts; it stays 0 because this binding has one
	 * operation.
	 */
	private int _sendSMSIndex0 = 0;

	/**
	 * The first call configures a template context and caches it. Every call then works on a
	 * clone, so per-call state does not leak into the template. Synchronized because the slot is
	 * filled lazily and may be reached from several threads.
	 */
	private synchronized Stub.Invoke _getsendSMSInvoke0(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = this.messageContexts[this._sendSMSIndex0];
		if (mc == null) {
			mc = new MessageContext(this.engine);
			mc.setOperation(_sendSMSOperation0);
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("http://sms.mellator.com/SMSService");
			// The empty encoding style, no type attributes and no multi-ref elements all match the
			// literal document messages described by the operation.
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);

			mc.setProperty("sendMultiRefs", Boolean.FALSE);

			// primeMessageContext runs only on the first call, before the template is stored.
			primeMessageContext(mc);
			this.messageContexts[this._sendSMSIndex0] = mc;
		}

		try {
			// A failed clone is wrapped as a WebServicesFault, the only checked exception this
			// method declares.
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}

		return new Stub.Invoke(this, this.connection, mc, parameters);
	}

	/**
	 * A stub built with a null endpoint fails here with NoEndPointException before any message is
	 * built. Faults from the engine are rethrown unchanged.
	 */
	public SMSResponseElement sendSMS(SMSRequestElement SMSRequest)
			throws RemoteException {
		if (this.cachedEndpoint == null) {
			throw new NoEndPointException();
		}

		Vector _resp = null;
		try {
			_resp = _getsendSMSInvoke0(new Object[] { SMSRequest }).invoke();
		} catch (WebServicesFault wsf) {
			wsf.getUserException();
			throw wsf;
		}

		// The value is first cast directly. If it is not already an SMSResponseElement the cast
		// fails, and convert is then asked to coerce the same value to that class.
		try {
			return (SMSResponseElement) ((ParamValue) _resp.get(0)).getValue();
		} catch (Exception _exception) {
		}
		return (SMSResponseElement) super.convert(
				((ParamValue) _resp.get(0)).getValue(),
				SMSResponseElement.class);
	}

	static {
		_staticInit();
	}

	/**
	 * Runs from the static block so the operation descriptor exists before any constructor or
	 * sendSMS call.
	 */
	private static void _staticInit() {
		_sendSMSOperation0 = _getsendSMSOperation0();
	}
}
