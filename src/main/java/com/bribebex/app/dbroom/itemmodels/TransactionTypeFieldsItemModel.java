/*
 * Holds a leaner field description as a Gson data object. It has field, form and transaction field
 * IDs, an Integer transaction type ID, name, displayName, fieldType, additionalData and a
 * primitive required flag. Gson fills the private fields by reflection from the JSON keys in each
 * @SerializedName. Unlike the other two field classes it has no hidden flag, and its ID key is
 * transactionFieldId rather than transactionTypeFieldId, so JSON that carries only
 * transactionTypeFieldId leaves this ID null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeFieldsItemModel {

    public String getAdditionalData() {
        return additionalData;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getName() {
        return name;
    }

    public String getTransactionFieldId() {
        return transactionFieldId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    /**
     * Returns false when "isRequired" was missing, because the field is a primitive boolean.
     */
    public boolean isRequired() {
        return isRequired;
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

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Assigns without this. because the parameter is named required, not isRequired.
     */
    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setTransactionFieldId(String transactionFieldId) {
        this.transactionFieldId = transactionFieldId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("fieldId")
    private String fieldId;

    @SerializedName("fieldType")
    private String fieldType;

    @SerializedName("isRequired")
    private boolean isRequired;

    @SerializedName("name")
    private String name;

    @SerializedName("transactionFieldId")
    private String transactionFieldId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypeId")
    private Integer transactionTypeId;


}
