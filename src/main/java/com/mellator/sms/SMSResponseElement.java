/*
 * Carries the service's answer to a send: a numeric code, a detail text and an id. responseCode is
 * a primitive int, so an unset code reads 0, which is also the value that assertAccepted treats as
 * accepted.
 */
package com.mellator.sms;

/**
 * Plain bean for the answer to an SMS send request.
 */
public class SMSResponseElement {
	private int responseCode;
	private java.lang.String responseDetail;
	private java.lang.String responseId;

	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseDetail() {
		return responseDetail;
	}
	public void setResponseDetail(String responseDetail) {
		this.responseDetail = responseDetail;
	}
	public String getResponseId() {
		return responseId;
	}
	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}
}
