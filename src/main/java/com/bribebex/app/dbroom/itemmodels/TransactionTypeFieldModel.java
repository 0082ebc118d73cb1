/*
 * Holds one field setting as a Gson data object. It has string IDs for the field, form, section,
 * list item and account ledger, an Integer transaction type ID, displayName and additionalData
 * text, and primitive hidden and required flags. Gson maps each private field to its
 * @SerializedName key by reflection, and the accessors only pass values through. For the fields it
 * shares with TransactionTypeFieldItemModel it uses the same keys. Where that class has list and
 * account group IDs with names, this one has single IDs: listItemId and accountLedgerId.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeFieldModel {

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getListItemId() {
        return listItemId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTransactionTypeFieldId() {
        return transactionTypeFieldId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Backed by a primitive boolean, so it returns false when "isHidden" was absent from the JSON.
     */
    public boolean isHidden() {
        return isHidden;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Writes isHidden directly. Gson does not call setters, so changing this method has no effect
     * on parsing.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setListItemId(String listItemId) {
        this.listItemId = listItemId;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTransactionTypeFieldId(String transactionTypeFieldId) {
        this.transactionTypeFieldId = transactionTypeFieldId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("listItemId")
    private String listItemId;

    @SerializedName("isRequired")
    private boolean isRequired;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("transactionTypeFieldId")
    private String transactionTypeFieldId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeId")
    private Integer transactionTypeId;

}
