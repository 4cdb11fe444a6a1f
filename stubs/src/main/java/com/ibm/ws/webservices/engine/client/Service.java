/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.encoding.TypeMapping;

import java.net.URL;
import java.rmi.Remote;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * The service that stubs are made on. Its engine is the type mapping that its stubs register
 * their types in; a connection is the endpoint address that each call posts to.
 */
public class Service implements javax.xml.rpc.Service {
	private final TypeMapping engine = new TypeMapping();

	public TypeMapping getEngine() {
		return engine;
	}

	public URL getConnection(URL endpoint) {
		return endpoint;
	}

	// The rest of javax.xml.rpc.Service is left to generated locators.

	public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public Call[] getCalls(QName portName) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public Call createCall(QName portName) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public Call createCall(QName portName, QName operationName) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public Call createCall(QName portName, String operationName) throws ServiceException {
		throw new UnsupportedOperationException();
	}

	/**
	 * In this stub createCall() always throws, while a JAX-RPC runtime's Service returns a new
	 * Call.
	 */
	public Call createCall() throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public QName getServiceName() {
		throw new UnsupportedOperationException();
	}

	public Iterator getPorts() throws ServiceException {
		throw new UnsupportedOperationException();
	}

	public URL getWSDLDocumentLocation() {
		throw new UnsupportedOperationException();
	}

	public TypeMappingRegistry getTypeMappingRegistry() {
		throw new UnsupportedOperationException();
	}

	public HandlerRegistry getHandlerRegistry() {
		throw new UnsupportedOperationException();
	}
}
