/*
 * Gson model for printing one account-book transaction. It holds the print template settings,
 * header values such as number, date, title and status, the ledger lines in transactionLedgers,
 * and the partyDetails list. Fields are read and replaced through plain accessors with no checks,
 * so any object or boxed number here may be null when its key is missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class AccountBookPrintItemModel {
    /**
     * templateSettings is a nested PrintTemplateWithField object read with the rest of the JSON,
     * and it stays null if the key is absent.
     */
    @SerializedName("templateSettings")
    private PrintTemplateWithField templateSettings;
    @SerializedName("notes")
    private String notes;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("status")
    private Integer status;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("transactionId")
    private String transactionId;
    /**
     * roundedAmount is a boxed Double and is null, not 0.0, when missing; unboxing it unchecked
     * throws NullPointerException.
     */
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    /**
     * transactionLedgers and partyDetails are stored by reference through their setters, so later
     * changes to a list passed in show up in this object.
     */
    @SerializedName("transactionLedgers")
    private List<TransactionLedgersPrintItem> transactionLedgers;
    @Expose(serialize = false)
    @SerializedName("templateId")
    private String templateId;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    @SerializedName("partyDetails")
    private List<PartyDetailModel> partyDetails;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public List<PartyDetailModel> getPartyDetails() {
        return partyDetails;
    }

    public Integer getStatus() {
        return status;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionLedgersPrintItem> getTransactionLedgers() {
        return transactionLedgers;
    }

    public PrintTemplateWithField getTemplateSettings() {
        return templateSettings;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getNotes() {
        return notes;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPartyDetails(List<PartyDetailModel> partyDetails) {
        this.partyDetails = partyDetails;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLedgers(List<TransactionLedgersPrintItem> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setTemplateSettings(PrintTemplateWithField templateSettings) {
        this.templateSettings = templateSettings;
    }
}
