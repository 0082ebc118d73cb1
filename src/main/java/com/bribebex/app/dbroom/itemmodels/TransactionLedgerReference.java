/*
 * Carries one reference row, with an amount, reference and transaction numbers, a date string, a
 * list id and the same two flags as TransactionLedgerModel. Gson maps it to JSON, and
 * TransactionLedgersPrintItem holds a list of these. Accessors only read and overwrite fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionLedgerReference {
    /**
     * Boxed, so null when the key is absent from the JSON.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    /**
     * The date stays a raw string, and no format is checked here.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * Both flags are primitive and read false when their keys are missing, never null.
     */
    @SerializedName("isAgainstRef")
    private boolean  isAgainstRef;

    @SerializedName("isOnAccount")
    private boolean  isOnAccount;

    public Double getAmount() {
        return amount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public boolean isAgainstRef() {
        return isAgainstRef;
    }

    public boolean isOnAccount() {
        return isOnAccount;
    }

    /**
     * Gson sets the field directly when parsing, so this method runs only when code calls it.
     */
    public void setAgainstRef(boolean againstRef) {
        isAgainstRef = againstRef;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOnAccount(boolean onAccount) {
        isOnAccount = onAccount;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
