/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;

import javax.xml.namespace.QName;

/** One operation: its parts, its return part and its SOAPAction. */
public class OperationDesc {
	private final ParameterDesc[] parameters;
	private final ParameterDesc returnParamDesc;
	private final String soapAction;

	public OperationDesc(String name, QName elementQName, ParameterDesc[] parameters,
			ParameterDesc returnParamDesc, FaultDesc[] faults, String soapAction) {
		this.parameters = parameters;
		this.returnParamDesc = returnParamDesc;
		this.soapAction = soapAction;
	}

	/** Options describe the WSDL; this engine reads none of them. */
	public void setOption(String name, Object value) {
	}

	/** Messages are always written document/literal. */
	public void setUse(Use use) {
	}

	public void setStyle(Style style) {
	}

	public ParameterDesc[] getParameters() {
		return parameters;
	}

	public ParameterDesc getReturnParamDesc() {
		return returnParamDesc;
	}

	public String getSoapAction() {
		return soapAction;
	}
}
