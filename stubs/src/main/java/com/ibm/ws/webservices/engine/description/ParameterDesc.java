/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

/** One part of an operation: its element name, its mode and its schema type. */
public class ParameterDesc {
	public static final byte IN = 1;
	public static final byte OUT = 2;

	private final QName qName;
	private final byte mode;
	private final QName typeQName;

	public ParameterDesc(QName qName, byte mode, QName typeQName, Class javaType, boolean... flags) {
		this.qName = qName;
		this.mode = mode;
		this.typeQName = typeQName;
	}

	/** Options describe the WSDL; this engine reads none of them. */
	public void setOption(String name, Object value) {
	}

	public QName getQName() {
		return qName;
	}

	public byte getMode() {
		return mode;
	}

	public QName getTypeQName() {
		return typeQName;
	}
}
