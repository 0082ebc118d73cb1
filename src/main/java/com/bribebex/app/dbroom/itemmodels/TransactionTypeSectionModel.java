/*
 * Maps a transaction type form section from JSON via Gson: ids that link the section to its form,
 * a name, an order number and a hidden flag. Its keys are those of TransactionTypeSectionItemModel
 * without isSystem, so a payload that carries isSystem loses that value when it is read into this
 * class.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeSectionModel {

    @SerializedName("isHidden")
    private boolean isHidden;

    /**
     * Boxed, so a missing orderNumber stays null, and sorting sections by it needs a null check
     * before unboxing.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("transactionSectionId")
    private String transactionSectionId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTransactionSectionId() {
        return transactionSectionId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    /**
     * A missing isHidden key reads as false, which leaves the section visible as far as this flag
     * goes.
     */
    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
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

    public void setTransactionSectionId(String transactionSectionId) {
        this.transactionSectionId = transactionSectionId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }
}
