package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * One print template attached to a transaction type form, with its position given by orderNumber.
 */
public class TransactionTypePrintModel {

    /**
     * Kept as Integer so an absent value stays null; callers that compare or unbox it must check
     * for null first.
     */
    @JsonKey("orderNumber")
    private Integer orderNumber;

    @JsonKey("printTemplateId")
    private String printTemplateId;

    @JsonKey("transactionTypeFormId")
    private String transactionTypeFormId;

    @JsonKey("transactionTypePrintId")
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
