/*
 * A JAX-RPC Service that gives the endpoint address and returns an SMSServiceWS port, either at
 * the default address or at a given URL.
 */
package com.mellator.sms;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SMSService extends Service {
	public String getSMSServiceWSAddress();
	public SMSServiceWS getSMSServiceWS() throws ServiceException;
	public SMSServiceWS getSMSServiceWS(URL portAddress) throws ServiceException;
}
