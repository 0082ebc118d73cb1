package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

public class TransactionSectionSaleItem {
    private Integer orderNumber;

    @JsonKey("sectionId")
    private String sectionId;

    @JsonKey("sectionName")
    private String sectionName;

    @JsonKey("transactionId")
    private String transactionId;

    @JsonKey("transactionSectionId")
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
