package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * Same keys as TransactionTypePrintModel plus printTemplateName and invoiceTemplate, so one JSON
 * object can fill either class.
 */
public class TransactionTypePrintsItemModel {

    /**
     * Integer, not boolean, so it may hold null or any number; this class does not limit its
     * range.
     */
    @JsonKey("invoiceTemplate")
    private Integer invoiceTemplate;

    /**
     * Nullable position; unboxing null for ordering throws a NullPointerException.
     */
    @JsonKey("orderNumber")
    private Integer orderNumber;

    @JsonKey("printTemplateId")
    private String printTemplateId;

    @JsonKey("printTemplateName")
    private String printTemplateName;

    @JsonKey("transactionTypeFormId")
    private String transactionTypeFormId;

    @JsonKey("transactionTypePrintId")
    private String transactionTypePrintId;

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public String getPrintTemplateName() {
        return printTemplateName;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypePrintId() {
        return transactionTypePrintId;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public void setPrintTemplateName(String printTemplateName) {
        this.printTemplateName = printTemplateName;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypePrintId(String transactionTypePrintId) {
        this.transactionTypePrintId = transactionTypePrintId;
    }
}
