/*
 * Gson-mapped form field attached to a sale transaction, judged by its use of the same
 * field-description keys as the other transaction field models. It holds ids for the field,
 * section, type definition, ledger account and list item, along with name, data type, value and
 * order. All eleven values are Strings, stored and returned unchanged. fieldValue is not
 * interpreted using fieldDataType, and a missing key leaves null. There is no shared supertype
 * with TransactionFieldItemModel, TransactionFieldModel or TransactionFieldsExpenseItem, so
 * converting between them copies each field by hand.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionFieldSaleItem {
    @SerializedName("accountLedgerId")
    private String accountLedgerId;
    /**
     * Any string is accepted as the data type; nothing limits it to known names.
     */
    @SerializedName("fieldDataType")
    private String fieldDataType;
    @SerializedName("fieldId")
    private String fieldId;
    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("fieldValue")
    private String fieldValue;
    @SerializedName("listItemId")
    private String listItemId;
    /**
     * orderNumber is a String, so text comparison puts "10" before "9"; ordering by position needs
     * numeric conversion.
     */
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("sectionId")
    private String sectionId;
    @SerializedName("transactionFieldId")
    private String transactionFieldId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionTypeFieldId")
    private String transactionTypeFieldId;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getFieldDataType() {
        return fieldDataType;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getListItemId() {
        return listItemId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTransactionFieldId() {
        return transactionFieldId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionTypeFieldId() {
        return transactionTypeFieldId;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setFieldDataType(String fieldDataType) {
        this.fieldDataType = fieldDataType;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setListItemId(String listItemId) {
        this.listItemId = listItemId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTransactionFieldId(String transactionFieldId) {
        this.transactionFieldId = transactionFieldId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionTypeFieldId(String transactionTypeFieldId) {
        this.transactionTypeFieldId = transactionTypeFieldId;
    }
}
