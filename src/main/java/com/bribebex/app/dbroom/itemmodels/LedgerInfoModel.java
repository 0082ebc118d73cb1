package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Holds one party's ledger summary. Two fields use keys that differ from a plain reading of the
 * field name: see LastTransactionDate and outStandingAmount.
 */
public class LedgerInfoModel {

    /**
     * The key and the field both start with a capital L. The key must keep that exact case to
     * match.
     */
    @SerializedName("LastTransactionDate")
    private String LastTransactionDate;

    @SerializedName("balance")
    private Double balance;

    @SerializedName("email")
    private String email;

    /**
     * This is a String here, while GroupItemModel and InventoryItemModel hold groupTypeId as an
     * Integer. Convert the value before comparing across those classes.
     */
    @SerializedName("groupTypeId")
    private String groupTypeId;

    /**
     * This field is bound to the key "amount", not "outStandingAmount". Renaming the field does
     * not change the key, and changing the key breaks the mapping.
     */
    @SerializedName("amount")
    private Double outStandingAmount;

    @SerializedName("partyId")
    private String partyId;

    @SerializedName("partyName")
    private String partyName;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;

    /**
     * Gets the value of balance.
     *
     * @return the value of balance
     */
    public Double getBalance() {
        return balance;
    }

    /**
     * Gets the value of email.
     *
     * @return the value of email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the value of groupTypeId.
     *
     * @return the value of groupTypeId
     */
    public String getGroupTypeId() {
        return groupTypeId;
    }

    /**
     * Gets the value of LastTransactionDate.
     *
     * @return the value of LastTransactionDate
     */
    public String getLastTransactionDate() {
        return LastTransactionDate;
    }

    /**
     * Gets the value of outStandingAmount.
     *
     * @return the value of outStandingAmount
     */
    public Double getOutStandingAmount() {
        return outStandingAmount;
    }

    /**
     * Gets the value of partyId.
     *
     * @return the value of partyId
     */
    public String getPartyId() {
        return partyId;
    }

    /**
     * Gets the value of partyName.
     *
     * @return the value of partyName
     */
    public String getPartyName() {
        return partyName;
    }

    /**
     * Gets the value of primaryMobileNumber.
     *
     * @return the value of primaryMobileNumber
     */
    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    /**
     * Sets the value of balance.
     *
     * @param balance the value of balance
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Sets the value of email.
     *
     * @param email the value of email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sets the value of groupTypeId.
     *
     * @param groupTypeId the value of groupTypeId
     */
    public void setGroupTypeId(String groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    /**
     * Sets the value of LastTransactionDate.
     *
     * @param LastTransactionDate the value of LastTransactionDate
     */
    public void setLastTransactionDate(String LastTransactionDate) {
        this.LastTransactionDate = LastTransactionDate;
    }

    /**
     * Sets the value of outStandingAmount.
     *
     * @param outStandingAmount the value of outStandingAmount
     */
    public void setOutStandingAmount(Double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    /**
     * Sets the value of partyId.
     *
     * @param partyId the value of partyId
     */
    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    /**
     * Sets the value of partyName.
     *
     * @param partyName the value of partyName
     */
    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /**
     * Sets the value of primaryMobileNumber.
     *
     * @param primaryMobileNumber the value of primaryMobileNumber
     */
    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

}
