/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;

/**
 * What one call needs: the engine (here, the type mapping that holds the serializers), the
 * operation and its SOAPAction.
 */
public class MessageContext implements Cloneable {
	private final TypeMapping engine;
	private OperationDesc operation;
	private boolean useSOAPAction;
	private String soapActionURI;

	public MessageContext(TypeMapping engine) {
		this.engine = engine;
	}

	public TypeMapping getEngine() {
		return engine;
	}

	public OperationDesc getOperation() {
		return operation;
	}

	public void setOperation(OperationDesc operation) {
		this.operation = operation;
	}

	public boolean isUseSOAPAction() {
		return useSOAPAction;
	}

	public void setUseSOAPAction(boolean useSOAPAction) {
		this.useSOAPAction = useSOAPAction;
	}

	public String getSOAPActionURI() {
		return soapActionURI;
	}

	public void setSOAPActionURI(String soapActionURI) {
		this.soapActionURI = soapActionURI;
	}

	/** Messages are always written literal, with no SOAP encoding. */
	public void setEncodingStyle(String encodingStyle) {
	}

	/**
	 * The properties the stub sets turn off xsi:type attributes and multi-refs, which this engine
	 * never writes anyway, so none is kept.
	 */
	public void setProperty(String name, Object value) {
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
