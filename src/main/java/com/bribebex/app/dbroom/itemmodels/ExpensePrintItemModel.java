/*
 * Gathers what an expense printout needs: the title, notes, rounded amount, date and number, the
 * chosen template id with its PrintTemplateWithField settings, and the ledger lines to print. Gson
 * maps each field to the JSON key in its annotation and builds the nested template object and
 * ledger list as it parses.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

public class ExpensePrintItemModel {
    public ExpensePrintItemModel() {
    }

    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("notes")
    private String notes;
    /**
     * roundedAmount stays null when the key is absent. When Gson writes JSON, it leaves a null
     * value out unless serializeNulls is enabled.
     */
    @SerializedName("roundedAmount")
    private Double roundedAmount;

    @Expose(serialize = false) // excluded from serialization
    @SerializedName("templateId")
    private String templateId;

    @SerializedName("templateSettings")
    private PrintTemplateWithField templateSettings;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionLedgers")
    private List<TransactionExpensePrintItem> transactionLedgers;
    /**
     * transactionNumber is a String here, while ExpenseReferences holds it as an Integer, so
     * moving the value between them needs a conversion.
     */
    @SerializedName("transactionNumber")
    private String transactionNumber;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getNotes() {
        return notes;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getTemplateId() {
        return templateId;
    }

    public PrintTemplateWithField getTemplateSettings() {
        return templateSettings;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionExpensePrintItem> getTransactionLedgers() {
        return transactionLedgers;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateSettings(PrintTemplateWithField templateSettings) {
        this.templateSettings = templateSettings;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionLedgers(List<TransactionExpensePrintItem> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
