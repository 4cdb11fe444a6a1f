/*
 * Stand-in for the web services runtime's class of this name, which no registry serves.
 */
package com.ibm.ws.webservices.multiprotocol;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.TypeMapping;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

/** Base of the generated locators: makes their stubs and their dynamic calls. */
public class AgnosticService extends Service {
	protected ServiceContext context;

	public AgnosticService(QName serviceName) {
		this(new ServiceContext());
	}

	public AgnosticService(ServiceContext context) {
		this.context = context;
	}

	/** Makes the named stub class with (URL, Service), handing it this service. */
	protected Remote getStub(String portName, String bindingNamespace, Class serviceEndpointInterface,
			String stubClassName, String address) throws ServiceException {
		try {
			return (Remote) Class.forName(stubClassName, true, getClass().getClassLoader())
					.getConstructor(URL.class, javax.xml.rpc.Service.class).newInstance(new URL(address), this);
		} catch (InvocationTargetException e) {
			throw new ServiceException(e.getCause());
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * Builds a call from the service description named after the locator (xLocator gives
	 * xInformation), aimed at the address that the locator's get{port}Address gives.
	 */
	public Call createCall(QName portName, String operationName, String unused) throws ServiceException {
		try {
			String locatorName = context.getLocatorName();
			ServiceInformation information = (ServiceInformation) Class
					.forName(locatorName.substring(0, locatorName.lastIndexOf("Locator")) + "Information", true,
							getClass().getClassLoader())
					.getDeclaredConstructor().newInstance();
			List operations = information.getOperationDescriptions(portName.getLocalPart(), operationName);
			String address = (String) getClass().getMethod("get" + portName.getLocalPart() + "Address").invoke(this);
			return new OperationCall((OperationDesc) operations.get(0), new TypeMapping(information.getTypeMappings()),
					address);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	/** A call of one described operation. Only invoke and the target address are used here. */
	private static class OperationCall implements Call {
		private final OperationDesc operation;
		private final TypeMapping typeMapping;
		private URL endpoint;

		OperationCall(OperationDesc operation, TypeMapping typeMapping, String address) {
			this.operation = operation;
			this.typeMapping = typeMapping;
			setTargetEndpointAddress(address);
		}

		public Object invoke(Object[] parameters) throws RemoteException {
			MessageContext messageContext = new MessageContext(typeMapping);
			messageContext.setOperation(operation);
			messageContext.setUseSOAPAction(true);
			messageContext.setSOAPActionURI(operation.getSoapAction());
			return ((ParamValue) new Stub.Invoke(null, endpoint, messageContext, parameters).invoke().get(0))
					.getValue();
		}

		public void setTargetEndpointAddress(String address) {
			try {
				endpoint = new URL(address);
			} catch (MalformedURLException e) {
				throw new JAXRPCException(e);
			}
		}

		public String getTargetEndpointAddress() {
			return endpoint.toString();
		}

		/**
		 * From here to the end, every method of this stub's Call throws
		 * UnsupportedOperationException, including invoke(QName, Object[]), invokeOneWay and the
		 * output getters. The javax.xml.rpc.Call interface defines these to describe parameters,
		 * return type, operation, port type and properties, or to run the call and read its
		 * outputs. Only the constructor, invoke(Object[]) and the target address methods do any
		 * work here.
		 */
		public boolean isParameterAndReturnSpecRequired(QName operationName) {
			throw new UnsupportedOperationException();
		}

		public void addParameter(String paramName, QName xmlType, ParameterMode parameterMode) {
			throw new UnsupportedOperationException();
		}

		public void addParameter(String paramName, QName xmlType, Class javaType, ParameterMode parameterMode) {
			throw new UnsupportedOperationException();
		}

		public QName getParameterTypeByName(String paramName) {
			throw new UnsupportedOperationException();
		}

		public void setReturnType(QName xmlType) {
			throw new UnsupportedOperationException();
		}

		public void setReturnType(QName xmlType, Class javaType) {
			throw new UnsupportedOperationException();
		}

		public QName getReturnType() {
			throw new UnsupportedOperationException();
		}

		public void removeAllParameters() {
			throw new UnsupportedOperationException();
		}

		public QName getOperationName() {
			throw new UnsupportedOperationException();
		}

		public void setOperationName(QName operationName) {
			throw new UnsupportedOperationException();
		}

		public QName getPortTypeName() {
			throw new UnsupportedOperationException();
		}

		public void setPortTypeName(QName portType) {
			throw new UnsupportedOperationException();
		}

		public void setProperty(String name, Object value) {
			throw new UnsupportedOperationException();
		}

		public Object getProperty(String name) {
			throw new UnsupportedOperationException();
		}

		public void removeProperty(String name) {
			throw new UnsupportedOperationException();
		}

		public Iterator getPropertyNames() {
			throw new UnsupportedOperationException();
		}

		public Object invoke(QName operationName, Object[] inputParams) throws RemoteException {
			throw new UnsupportedOperationException();
		}

		public void invokeOneWay(Object[] params) {
			throw new UnsupportedOperationException();
		}

		public Map getOutputParams() {
			throw new UnsupportedOperationException();
		}

		public List getOutputValues() {
			throw new UnsupportedOperationException();
		}
	}
}
