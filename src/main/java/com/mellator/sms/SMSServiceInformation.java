/*
 * Static, read-only description of the service for the engine's multiprotocol layer. It holds a
 * port-to-operation table with sendSMS under port SMSServiceWS, and a map from the four schema
 * element types to their Java classes. Both maps are built once in the static initializer and
 * wrapped as unmodifiable, so every instance shares the same views. Lookups for unknown ports,
 * operations or type names return null.
 */
package com.mellator.sms;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class SMSServiceInformation implements ServiceInformation {

	/**
	 * Keyed by port name; each value maps an operation name to a list of OperationDesc, so one
	 * name can carry several descriptors.
	 */
	private static Map operationDescriptions;
	private static Map typeMappings;

	static {
		initOperationDescriptions();
		initTypeMappings();
	}

	/**
	 * Builds port SMSServiceWS, then operation sendSMS, then a one-element list. Only the outer
	 * map is wrapped as unmodifiable; the inner map and list are plain collections.
	 */
	private static void initOperationDescriptions() {
		operationDescriptions = new HashMap();
		final Map portOperations = new HashMap();
		List sendSMSDescriptions = new ArrayList();
		portOperations.put("sendSMS", sendSMSDescriptions);
		sendSMSDescriptions.add(_sendSMS0Op());
		operationDescriptions.put("SMSServiceWS", portOperations);
		operationDescriptions = Collections
				.unmodifiableMap(operationDescriptions);
	}

	/**
	 * Same parameter, return and option settings as the binding stub's sendSMS descriptor, except
	 * that no SOAPAction string is given and only the document style is set, not the literal use.
	 */
	private static OperationDesc _sendSMS0Op() {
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

		FaultDesc[] _faults0 = new FaultDesc[0];
		OperationDesc sendSMS0Op = new OperationDesc(
				"sendSMS", QNameTable
						.createQName("", "sendSMS"), _params0, _returnDesc0,
				_faults0, null);
		sendSMS0Op.setOption("portTypeQName", QNameTable.createQName(
				"http://sms.mellator.com/SMSService.wsdl", "SMSServiceWS"));

		sendSMS0Op.setOption("outputMessageQName", QNameTable.createQName(
				"http://sms.mellator.com/SMSService.wsdl", "SMSResponse"));

		sendSMS0Op.setOption("ServiceQName", QNameTable.createQName(
				"http://sms.mellator.com/SMSService.wsdl", "SMSService"));

		sendSMS0Op.setOption("buildNum", "cf111019.19");

		sendSMS0Op.setOption("targetNamespace",
				"http://sms.mellator.com/SMSService.wsdl");

		sendSMS0Op.setOption("inputMessageQName", QNameTable.createQName(
				"http://sms.mellator.com/SMSService.wsdl", "SMSRequest"));

		sendSMS0Op
				.setStyle(Style.DOCUMENT);

		return sendSMS0Op;
	}

	/**
	 * Maps each element QName to its Java class; MobileNoElement maps to String, matching the
	 * simple-type registration in the binding stub.
	 */
	private static void initTypeMappings() {
		typeMappings = new HashMap();
		typeMappings.put(QNameTable.createQName(
				"http://sms.mellator.com/SMSService.xsd", ">MobileNoElement"),
				String.class);
		typeMappings
				.put(QNameTable
						.createQName("http://sms.mellator.com/SMSService.xsd",
								">SMSRequestElement"), SMSRequestElement.class);
		typeMappings.put(QNameTable.createQName(
				"http://sms.mellator.com/SMSService.xsd", ">CardLinkElement"),
				CardLinkElement.class);
		typeMappings.put(QNameTable.createQName(
				"http://sms.mellator.com/SMSService.xsd", ">SMSResponseElement"),
				SMSResponseElement.class);
		typeMappings = Collections.unmodifiableMap(typeMappings);
	}

	public Map getTypeMappings() {
		return typeMappings;
	}

	/**
	 * Returns null for a QName outside the four registered ones.
	 */
	public Class getJavaType(QName xmlName) {
		return (Class) typeMappings.get(xmlName);
	}

	public Map getOperationDescriptions(String portName) {
		return (Map) operationDescriptions.get(portName);
	}

	/**
	 * Two-step lookup, port then operation. For example, ("SMSServiceWS", "sendSMS") yields the
	 * one-element list, while an unknown port or operation yields null.
	 */
	public List getOperationDescriptions(String portName, String operationName) {
		Map map = (Map) operationDescriptions.get(portName);
		if (map != null)
			return (List) map.get(operationName);
		return null;
	}
}
