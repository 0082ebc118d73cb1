/*
 * Bundles three parts under one JSON object: businessLogo as a string, templateSettings as a
 * nested PrintTemplateWithField, and transactionDetails as a nested TransactionDetailItemModel.
 * Each nested part is null when its key is absent, so callers must check it before reading into
 * it.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TaxInvoiceItemModel {
    @SerializedName("businessLogo")
    private String businessLogo;
    @SerializedName("templateSettings")
    private PrintTemplateWithField templateSettings;
    @SerializedName("transactionDetails")
    private TransactionDetailItemModel transactionDetails;

    public String getBusinessLogo() {
        return businessLogo;
    }

    public PrintTemplateWithField getTemplateSettings() {
        return templateSettings;
    }

    public TransactionDetailItemModel getTransactionDetails() {
        return transactionDetails;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setTemplateSettings(PrintTemplateWithField templateSettings) {
        this.templateSettings = templateSettings;
    }

    public void setTransactionDetails(TransactionDetailItemModel transactionDetails) {
        this.transactionDetails = transactionDetails;
    }
}
