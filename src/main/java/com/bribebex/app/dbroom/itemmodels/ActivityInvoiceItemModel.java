/*
 * One transaction row as Gson reads it. It holds party contact data, numbering pieces, a form
 * name, a status, dates, links to a base transaction, and bill, outstanding and rounded amounts.
 * Getters and setters pass values straight through, so nothing here formats the number, parses the
 * dates or checks that the amounts agree. ActivityInvoiceList holds these rows under "items".
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ActivityInvoiceItemModel {
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("partyName")
    private String partyName;
    @SerializedName("email")
    private String email;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    /**
     * Boxed integer code, null when absent; the class gives no meaning to its values.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * prefix, transactionNumber and suffix are stored apart and this class never joins them.
     * Concatenating "INV-", "42" and "/A" in that order would give "INV-42/A".
     */
    @SerializedName("suffix")
    private String suffix;
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * Dates arrive as strings and stay strings, because Gson does no date parsing for String
     * fields. Comparing two of them compares text, not time.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    /**
     * Also text, so arithmetic needs parsing first, and a non-numeric value makes Integer.parseInt
     * throw NumberFormatException.
     */
    @SerializedName("dueDays")
    private String dueDays;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    /**
     * outStandingAmount, billAmount and roundedAmount are independent Doubles. The class never
     * derives one from another, so each is taken as it arrives in the JSON.
     */
    @SerializedName("outStandingAmount")
    private Double outStandingAmount;
    /**
     * baseTransactionId, baseTransactionNumber and baseRefNumber stay null when the row's JSON
     * carries no such keys.
     */
    @SerializedName("baseTransactionId")
    private String baseTransactionId;
    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;
    @SerializedName("baseRefNumber")
    private String baseRefNumber;
    @SerializedName("billAmount")
    private Double billAmount;
    /**
     * Unlike its neighbours this field is public, so it can be changed directly as well as through
     * setInvoiceTemplate.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;
    @SerializedName("roundedAmount")
    private Double roundedAmount;

    public String getBaseRefNumber() {
        return baseRefNumber;
    }

    public String getBaseTransactionId() {
        return baseTransactionId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDueDays() {
        return dueDays;
    }

    public String getEmail() {
        return email;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Double getOutStandingAmount() {
        return outStandingAmount;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public void setBaseRefNumber(String baseRefNumber) {
        this.baseRefNumber = baseRefNumber;
    }

    public void setBaseTransactionId(String baseTransactionId) {
        this.baseTransactionId = baseTransactionId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOutStandingAmount(Double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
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
}
