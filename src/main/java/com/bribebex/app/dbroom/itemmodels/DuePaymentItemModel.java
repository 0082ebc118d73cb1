/*
 * Describes one party's due-payment row: identifiers, contact details, a balance, an amount and
 * the date of the last transaction. Gson reads each value through the key on its field.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class DuePaymentItemModel {

	@SerializedName("balance")
	private Double balance;

	@SerializedName("email")
	private String email;

	@SerializedName("groupTypeId")
	private String groupTypeId;

	/**
	 * The JSON key starts with a capital L and keys match case-sensitively, so input that spells
	 * it "lastTransactionDate" leaves this field null. The setter's lowercase parameter still
	 * writes to this capitalised field.
	 */
	@SerializedName("LastTransactionDate")
	private String LastTransactionDate;

	/**
	 * The JSON key is "amount", not the field name, so the value read here comes out through
	 * getOutStandingAmount.
	 */
	@SerializedName("amount")
	private Double outStandingAmount;

	@SerializedName("partyId")
	private String partyId;

	@SerializedName("partyName")
	private String partyName;

	@SerializedName("primaryMobileNumber")
	private String primaryMobileNumber;

	public Double getBalance() {
		return this.balance;
	}

	public String getEmail() {
		return this.email;
	}

	public String getGroupTypeId() {
		return this.groupTypeId;
	}

	public String getLastTransactionDate() {
		return this.LastTransactionDate;
	}

	public Double getOutStandingAmount() {
		return this.outStandingAmount;
	}

	public String getPartyId() {
		return this.partyId;
	}

	public String getPartyName() {
		return this.partyName;
	}

	public String getPrimaryMobileNumber() {
		return this.primaryMobileNumber;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGroupTypeId(String groupTypeId) {
		this.groupTypeId = groupTypeId;
	}

	public void setLastTransactionDate(String lastTransactionDate) {
		this.LastTransactionDate = lastTransactionDate;
	}

	public void setOutStandingAmount(Double outStandingAmount) {
		this.outStandingAmount = outStandingAmount;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setPrimaryMobileNumber(String primaryMobileNumber) {
		this.primaryMobileNumber = primaryMobileNumber;
	}
}
