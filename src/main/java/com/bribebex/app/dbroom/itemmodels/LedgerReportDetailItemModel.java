/*
 * Carries one detail row of a ledger report, bound by Gson from the JSON keys in the annotations.
 * Apart from the primitive isAdded flag, every field is a reference type with no initial value, so
 * it stays null when its key is absent from the payload.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LedgerReportDetailItemModel {
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountName")
    private String accountName;

    /**
     * Boxed Double kept as received; a null amount throws NullPointerException if it is unboxed.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Primitive, so it reads false when the key is missing. Gson binds the field directly through
     * the annotation, so the accessor names isAdded and setAdded have no effect on the JSON key.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

    public LedgerReportDetailItemModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
