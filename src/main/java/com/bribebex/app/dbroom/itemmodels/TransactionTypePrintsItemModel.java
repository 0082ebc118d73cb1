/*
 * Adds a template name and an invoiceTemplate value to the print-link shape of
 * TransactionTypePrintModel, so one row can be listed without looking the template up by
 * printTemplateId. Gson binds each field from the key in its annotation, and a key missing from
 * the JSON leaves the matching field null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypePrintsItemModel {

    /**
     * Kept as an Integer read straight from JSON. Nothing in this class checks its range, so any
     * integer value, or null when the key is absent, reaches callers unchanged.
     */
    @SerializedName("invoiceTemplate")
    private Integer invoiceTemplate;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("printTemplateId")
    private String printTemplateId;

    /**
     * Display text carried alongside printTemplateId; the two are set independently and nothing
     * here keeps them in step.
     */
    @SerializedName("printTemplateName")
    private String printTemplateName;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionTypePrintId")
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
