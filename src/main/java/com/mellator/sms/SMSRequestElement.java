/*
 * Holds the data for one SMS send request: the target mobile numbers, an optional nested
 * CardLinkElement, send and expiry times, a priority and client identifiers.
 * SMSRequestElement_Deser fills it through the setters, and SMSRequestElement_Ser reads it back
 * through the getters.
 */
package com.mellator.sms;

import java.util.Arrays;
import java.util.Calendar;

public class SMSRequestElement {
	/**
	 * The setter stores the caller's array itself, not a copy, so later changes the caller makes
	 * to that array show up here.
	 */
	private java.lang.String mobileNoElement[];
	private CardLinkElement cardLinkElement;
	private java.util.Calendar sendDate;
	private java.util.Calendar expiredDate;
	private java.lang.Integer priority;
	private java.lang.String replyURL;
	private java.lang.String clientId;
	private java.lang.String sessionId;

	public String[] getMobileNoElement() {
		return mobileNoElement;
	}
	public void setMobileNoElement(String[] mobileNoElement) {
		this.mobileNoElement = mobileNoElement;
	}
	/**
	 * Reads from the existing array. An index outside 0 to length-1 throws
	 * ArrayIndexOutOfBoundsException, and an unset array throws NullPointerException.
	 */
	public String getMobileNoElement(int index) {
		return mobileNoElement[index];
	}
	/**
	 * Writes into the existing array and never grows it, so the array must already be set and long
	 * enough for the index.
	 */
	public void setMobileNoElement(int index, String val) {
		this.mobileNoElement[index] = val;
	}
	public CardLinkElement getCardLinkElement() {
		return cardLinkElement;
	}
	public void setCardLinkElement(CardLinkElement cardLinkElement) {
		this.cardLinkElement = cardLinkElement;
	}
	public Calendar getSendDate() {
		return sendDate;
	}
	public void setSendDate(Calendar sendDate) {
		this.sendDate = sendDate;
	}
	public Calendar getExpiredDate() {
		return expiredDate;
	}
	public void setExpiredDate(Calendar expiredDate) {
		this.expiredDate = expiredDate;
	}
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public String getReplyURL() {
		return replyURL;
	}
	public void setReplyURL(String replyURL) {
		this.replyURL = replyURL;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SMSRequestElement [mobileNoElement=");
        // Arrays.toString lists the numbers, for example [a, b], and prints null when no array is
        // set. The other fields use their own toString, or null.
        builder.append(Arrays.toString(mobileNoElement));
        builder.append(", cardLinkElement=");
        builder.append(cardLinkElement);
        builder.append(", sendDate=");
        builder.append(sendDate);
        builder.append(", expiredDate=");
        builder.append(expiredDate);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", replyURL=");
        builder.append(replyURL);
        builder.append(", clientId=");
        builder.append(clientId);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append("]");
        return builder.toString();
    }
}
