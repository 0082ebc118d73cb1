/*
 * Describes one transaction line of a ledger report as Gson reads it from JSON, keyed by the names
 * in the annotations. It is the element type of the ledgerItems list in LedgerReportItems, which
 * pairs these rows with the current balance. All fields are reference types with no defaults, so
 * any key missing from the payload leaves null. The accessors pass values through without checking
 * or converting them.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LedgerReportItemModel {
    /**
     * An Integer key, distinct from the String transactionId below; both are bound independently,
     * and neither is derived from the other.
     */
    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * The date stays the raw JSON string; nothing here parses it, validates its format or orders
     * rows by it.
     */
    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("amountType")
    private Integer amountType;

    /**
     * prefix and suffix are stored apart from transactionNumber, and this class never joins the
     * three into one string.
     */
    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    /**
     * Boxed Double, so a missing amount stays null and unboxing it for arithmetic throws
     * NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountName")
    private String accountName;

    /**
     * Bound from its own key and independent of accountId; neither value is checked against the
     * other.
     */
    @SerializedName("ledgerAccountId")
    private String ledgerAccountId;

    /**
     * Free text kept as received, and null when the payload omits it.
     */
    @SerializedName("notes")
    private String notes;

    public LedgerReportItemModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getLedgerAccountId() {
        return ledgerAccountId;
    }

    public String getNotes() {
        return notes;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setLedgerAccountId(String ledgerAccountId) {
        this.ledgerAccountId = ledgerAccountId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
