/*
 * A Gson model for a section row of a sale transaction, holding an order number plus section and
 * transaction identifiers. The accessors are direct field reads and writes with no validation, and
 * any key missing from the JSON leaves its field null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionSectionSaleItem {
    private Integer orderNumber;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * The identifier fields keep whatever strings Gson or the setters provide, including null.
     */
    @SerializedName("transactionSectionId")
    private String transactionSectionId;

    public String getSectionName() {
        return sectionName;
    }

    public String getTransactionSectionId() {
        return transactionSectionId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTransactionSectionId(String transactionSectionId) {
        this.transactionSectionId = transactionSectionId;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
