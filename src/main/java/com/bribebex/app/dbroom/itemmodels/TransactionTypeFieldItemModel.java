/*
 * Describes one field entry as a Gson data object. It is keyed by string field, form and
 * transactionTypeField IDs and by an Integer transaction type ID. It also carries display text,
 * the field type, section, list and account group IDs with their names, free-form additionalData,
 * and primitive hidden and required flags. Gson fills the private fields by reflection from the
 * JSON keys in each @SerializedName, and the accessors do no conversion. Compared with
 * TransactionTypeFieldModel, it adds names, lists and fieldType but has no accountLedgerId or
 * listItemId.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeFieldItemModel {

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    /**
     * additionalData is kept as a raw String; this class does not parse whatever structure it may
     * hold.
     */
    public String getAdditionalData() {
        return additionalData;
    }

    /**
     * displayName and name come from separate keys, and nothing here falls back from one to the
     * other when one is null or empty.
     */
    public String getDisplayName() {
        return displayName;
    }

    public String getFieldId() {
        return fieldId;
    }

    /**
     * fieldType is a free String, so any value in the JSON is accepted as is.
     */
    public String getFieldType() {
        return fieldType;
    }

    public String getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    public String getName() {
        return name;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTransactionTypeFieldId() {
        return transactionTypeFieldId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    /**
     * transactionTypeId is an Integer while every other ID here is a String; it is null when its
     * key is missing.
     */
    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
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

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Assigns the field without this. because the parameter name hidden differs from the field
     * name isHidden.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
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

    @SerializedName("accountGroupId")
    private String accountGroupId;

    @SerializedName("accountGroupName")
    private String accountGroupName;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    /**
     * Both flags are primitive booleans, so a missing "isHidden" or "isRequired" key reads as
     * false, never null.
     */
    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("isRequired")
    private boolean isRequired;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listName")
    private String listName;

    @SerializedName("name")
    private String name;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("transactionTypeFieldId")
    private String transactionTypeFieldId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeId")
    private Integer transactionTypeId;


}
