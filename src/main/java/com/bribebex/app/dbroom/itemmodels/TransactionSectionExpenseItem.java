/*
 * A Gson holder for one section row attached to a transaction, binding five keys (orderNumber,
 * sectionId, sectionName, transactionId, transactionSectionId) to same-named fields. The accessors
 * only read and write those fields, so any absent key leaves its field null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionSectionExpenseItem {

    /**
     * orderNumber is a boxed Integer, so it is null, not 0, when absent. Sorting rows by it with
     * auto-unboxing would then throw NullPointerException.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * transactionSectionId, sectionId and transactionId are separate strings, and this class does
     * not check that they refer to one another consistently.
     */
    @SerializedName("transactionSectionId")
    private String transactionSectionId;

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionSectionId() {
        return transactionSectionId;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionSectionId(String transactionSectionId) {
        this.transactionSectionId = transactionSectionId;
    }
}
