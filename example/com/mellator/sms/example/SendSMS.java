/*
 * Builds one SMS request from the command-line arguments, sends it through the proxy and prints
 * the code, detail and id of the reply. An optional leading "--endpoint URL" pair points the proxy
 * at another address before the call and moves the message and numbers two places along.
 */
package com.mellator.sms.example;

import com.mellator.sms.CardLinkElement;
import com.mellator.sms.SMSRequestElement;
import com.mellator.sms.SMSResponseElement;
import com.mellator.sms.SMSServiceWSProxy;

import java.util.Arrays;

/**
 * Sends one SMS through SMSServiceWSProxy, to the built-in address unless an endpoint is given:
 * SendSMS [--endpoint URL] message mobileNo...
 */
public class SendSMS {
	public static void main(String[] args) throws Exception {
		SMSServiceWSProxy proxy = new SMSServiceWSProxy();
		int first = 0;
		// The length check keeps args[1] in range; with "--endpoint" alone there is one argument,
		// so first stays 0 and the usage check below rejects it.
		if (args.length > 1 && args[0].equals("--endpoint")) {
			proxy.setEndpoint(args[1]);
			first = 2;
		}
		// A message and at least one number must follow. For example, "--endpoint URL hi" has 3
		// arguments, which is fewer than 2 + 2, so the program exits with status 2.
		if (args.length < first + 2) {
			System.err.println("Usage: SendSMS [--endpoint URL] message mobileNo...");
			System.exit(2);
		}
		CardLinkElement cardLink = new CardLinkElement();
		cardLink.setMsg(args[first]);
		SMSRequestElement request = new SMSRequestElement();
		request.setCardLinkElement(cardLink);
		// Every argument after the message becomes a recipient, so the request carries as many
		// numbers as were given.
		request.setMobileNoElement(Arrays.copyOfRange(args, first + 1, args.length));

		SMSResponseElement response = proxy.sendSMS(request);
		System.out.println("ResponseCode: " + response.getResponseCode());
		System.out.println("ResponseDetail: " + response.getResponseDetail());
		System.out.println("ResponseId: " + response.getResponseId());
	}
}
