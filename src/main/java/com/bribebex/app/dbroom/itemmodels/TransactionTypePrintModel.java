/*
 * Maps one link between a transaction type form and a print template, holding only ids and an
 * order number; Gson fills the fields by their annotated keys. TransactionTypePrintsItemModel
 * carries the same four keys plus invoiceTemplate and printTemplateName.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypePrintModel {

    /**
     * Boxed, so an absent orderNumber stays null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypePrintId")
    private String transactionTypePrintId;

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypePrintId() {
        return transactionTypePrintId;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypePrintId(String transactionTypePrintId) {
        this.transactionTypePrintId = transactionTypePrintId;
    }
}
