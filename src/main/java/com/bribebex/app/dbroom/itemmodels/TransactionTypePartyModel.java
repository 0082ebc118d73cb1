/*
 * Maps one party row of a transaction type form from JSON through Gson. Gson writes the annotated
 * fields directly by reflection, so the setters are used only by code that builds or edits rows by
 * hand.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypePartyModel {

    @SerializedName("accountGroupId")
    private String accountGroupId;

    /**
     * Boxed Integer, so a missing orderNumber key leaves null rather than 0; code that sorts or
     * compares by it must handle null before unboxing.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypePartyId")
    private String transactionTypePartyId;

    /** The row's system flag; null when the key is absent. */
    @SerializedName("isSystem")
    public Integer isSystem;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypePartyId() {
        return transactionTypePartyId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypePartyId(String transactionTypePartyId) {
        this.transactionTypePartyId = transactionTypePartyId;
    }
}
