/*
 * Holds the transaction details and the message text of an SMS request as a mutable bean, with one
 * getter and setter per field and no other logic. Every field has an object type, so any of them
 * can stay null. CardLinkElement_Ser writes the fields in declaration order: templateId as
 * xsd:int, txDate as xsd:date, the three amounts as xsd:double and the rest as xsd:string.
 */
package com.mellator.sms;

import java.util.Calendar;

/**
 * Plain bean for the card-link record of an SMS request: the transaction that the message tells
 * of, and the message text itself (msg).
 */
public class CardLinkElement {
	/**
	 * Integer rather than int, so an id that was never set stays null instead of reading 0; the
	 * round-trip test reads back 42.
	 */
	private java.lang.Integer templateId;
	private java.lang.String messageType;
	private java.lang.String responseCode;
	/**
	 * Written as xsd:date, which holds a day but no time of day. WireFormatTest checks that year,
	 * month and day survive under a Thai default locale.
	 */
	private java.util.Calendar txDate;
	/**
	 * Kept as free text beside txDate, and nothing here checks its format.
	 */
	private java.lang.String txTime;
	private java.lang.String cardNo;
	private java.lang.String txType;
	private java.lang.String accFrom;
	private java.lang.String accTo;
	/**
	 * The round-trip test expects 0.1 + 0.2 and -1.0E-7 to come back exactly equal, so the written
	 * form of each amount must keep every bit of the double.
	 */
	private java.lang.Double txAmount;
	/**
	 * Left null in the round-trip test and expected back as null, so an unset amount must not turn
	 * into 0.0.
	 */
	private java.lang.Double billAmount;
	private java.lang.Double availBalance;
	private java.lang.String merchantType;
	private java.lang.String acquirerId;
	private java.lang.String currencyCode;
	private java.lang.String approveCode;
	private java.lang.String merchantName;
	private java.lang.String cardType;
	private java.lang.String alertStatus;
	private java.lang.String newsStatus;
	private java.lang.String smsLanguage;
	private java.lang.String registerChannel;
	private java.lang.String departmentCode;
	private java.lang.String sourceIP;
	/**
	 * The text that SendSMS and the tests fill in. It may hold markup characters and Thai script,
	 * and the round-trip test reads them back unchanged.
	 */
	private java.lang.String msg;

	public Integer getTemplateId() {
		return templateId;
	}
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public Calendar getTxDate() {
		return txDate;
	}
	public void setTxDate(Calendar txDate) {
		this.txDate = txDate;
	}
	public String getTxTime() {
		return txTime;
	}
	public void setTxTime(String txTime) {
		this.txTime = txTime;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getTxType() {
		return txType;
	}
	public void setTxType(String txType) {
		this.txType = txType;
	}
	public String getAccFrom() {
		return accFrom;
	}
	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}
	public String getAccTo() {
		return accTo;
	}
	public void setAccTo(String accTo) {
		this.accTo = accTo;
	}
	public Double getTxAmount() {
		return txAmount;
	}
	public void setTxAmount(Double txAmount) {
		this.txAmount = txAmount;
	}
	public Double getBillAmount() {
		return billAmount;
	}
	public void setBillAmount(Double billAmount) {
		this.billAmount = billAmount;
	}
	public Double getAvailBalance() {
		return availBalance;
	}
	public void setAvailBalance(Double availBalance) {
		this.availBalance = availBalance;
	}
	public String getMerchantType() {
		return merchantType;
	}
	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}
	public String getAcquirerId() {
		return acquirerId;
	}
	public void setAcquirerId(String acquirerId) {
		this.acquirerId = acquirerId;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getApproveCode() {
		return approveCode;
	}
	public void setApproveCode(String approveCode) {
		this.approveCode = approveCode;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public String getAlertStatus() {
		return alertStatus;
	}
	public void setAlertStatus(String alertStatus) {
		this.alertStatus = alertStatus;
	}
	public String getNewsStatus() {
		return newsStatus;
	}
	public void setNewsStatus(String newsStatus) {
		this.newsStatus = newsStatus;
	}
	public String getSmsLanguage() {
		return smsLanguage;
	}
	public void setSmsLanguage(String smsLanguage) {
		this.smsLanguage = smsLanguage;
	}
	public String getRegisterChannel() {
		return registerChannel;
	}
	public void setRegisterChannel(String registerChannel) {
		this.registerChannel = registerChannel;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getSourceIP() {
		return sourceIP;
	}
	public void setSourceIP(String sourceIP) {
		this.sourceIP = sourceIP;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
