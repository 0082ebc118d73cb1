package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Bundles a logo string, template settings and transaction details into one object; each part may
 * be null.
 */
public class TaxInvoiceItemModel {
    @pv2("businessLogo")
    private String businessLogo;
    @pv2("templateSettings")
    private PrintTemplateWithField templateSettings;
    @pv2("transactionDetails")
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
