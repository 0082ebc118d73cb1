/*
 * Holds reference details tied to a transaction, all as Strings, mapped to JSON keys by Gson; each
 * accessor pair returns or replaces one field with no parsing or checks.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAdditionalDetailItem {

    @SerializedName("accountId")
    private String accountId;

    /**
     * Free text; no length or content limit is enforced here.
     */
    @SerializedName("bankName")
    private String bankName;

    /**
     * The date is kept as text; no format is parsed or checked, so any string, or null, is
     * accepted.
     */
    @SerializedName("refDate")
    private String refDate;

    @SerializedName("refNumber")
    private String refNumber;

    /**
     * A String, not a number code, so comparisons against it must use equals rather than ==.
     */
    @SerializedName("transType")
    private String transType;

    @SerializedName("transactionAdditionalDetailsId")
    private String transactionAdditionalDetailsId;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * accountId, transactionId and transactionLedgerId are independent; none is checked against
     * another.
     */
    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransactionAdditionalDetailsId() {
        return transactionAdditionalDetailsId;
    }

    public void setTransactionAdditionalDetailsId(String transactionAdditionalDetailsId) {
        this.transactionAdditionalDetailsId = transactionAdditionalDetailsId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

}
