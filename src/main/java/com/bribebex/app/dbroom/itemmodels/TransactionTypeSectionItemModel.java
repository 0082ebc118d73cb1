/*
 * Describes one section of a transaction type form as Gson reads it: ids, a display name, a
 * position and a hidden flag. It matches TransactionTypeSectionModel key for key, plus a public
 * isSystem field with no accessors. TransactionTypeWithFieldList holds these objects in its
 * transactionSections list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeSectionItemModel {

    /**
     * A primitive boolean, so a missing isHidden key leaves false, and code can't tell an absent
     * flag from an explicit false.
     */
    @SerializedName("isHidden")
    private boolean isHidden;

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

    /** The row's system flag; null when the key is absent. */
    @SerializedName("isSystem")
    public Integer isSystem;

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
     * The accessors are named for a property called hidden, while Gson reads and writes the
     * isHidden key through the field itself, so JSON binding doesn't depend on these method names.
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
