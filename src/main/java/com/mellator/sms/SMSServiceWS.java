/*
 * Remote interface with one operation, sending an SMS request and returning its response.
 */
package com.mellator.sms;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SMSServiceWS extends Remote {
	public SMSResponseElement sendSMS(SMSRequestElement SMSRequest)
			throws RemoteException;
}
