/*
 * Holds one party transaction as Gson maps it: identity and numbering, party and dates, an amount
 * breakdown, coded Integer settings and a list of TransactionLedgerModel entries. Fields map
 * one-to-one to JSON keys, and no method computes, validates or links any value, so totals, dates
 * and codes are exactly what was read or set.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PartyTransactionItemModel {
    /**
     * additionalData is an opaque string carried through unchanged; nothing here parses it.
     */
    @SerializedName("additionalData")
    private String additionalData;
    /**
     * The Double fields amount, discount, grossAmount, netAmount, otherCharges, roundedAmount, tax
     * and taxableValue are stored independently; no code here checks that they add up, and any of
     * them is null when its key is absent, so unboxing needs a null check.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * createdDate, modifiedDate, dueDate, refDate, sortDate and transactionDate are raw strings
     * that nothing here parses, so sorting them as text matches date order only if the source
     * format sorts that way.
     */
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * currencyId is an identifier string; nothing here converts amounts, so the Double fields hold
     * values exactly as given.
     */
    @SerializedName("currencyId")
    private String currencyId;
    @SerializedName("discount")
    private Double discount;
    @SerializedName("dueDate")
    private String dueDate;
    /**
     * exportType and invoiceGroupType are free strings while invoiceType below is an Integer code,
     * and the three are set independently.
     */
    @SerializedName("exportType")
    private String exportType;
    /**
     * fiscalYear is a string and is not derived from transactionDate here.
     */
    @SerializedName("fiscalYear")
    private String fiscalYear;
    @SerializedName("grossAmount")
    private Double grossAmount;
    @SerializedName("invoiceGroupType")
    private String invoiceGroupType;
    /**
     * mergeTransactionNumber is a String while transactionNumber is an Integer, and nothing here
     * relates the two.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("modifiedBy")
    private String modifiedBy;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("notes")
    private String notes;
    @SerializedName("otherCharges")
    private Double otherCharges;
    /**
     * parentTransactionId holds another transaction's id as a plain string; no object link is
     * kept, so resolving the parent is left to callers.
     */
    @SerializedName("parentTransactionId")
    private String parentTransactionId;
    /**
     * party and partyId are separate strings; setting one does not update the other.
     */
    @SerializedName("party")
    private String party;
    @SerializedName("partyId")
    private String partyId;
    /**
     * paymentMode, taxMode, status, dueType and invoiceType are boxed Integer codes; a missing key
     * gives null, not 0, so a switch or unboxing on them throws unless null is checked first.
     */
    @SerializedName("paymentMode")
    private Integer paymentMode;
    /**
     * prefix and suffix sit beside transactionNumber without being combined with it here.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("refDate")
    private String refDate;
    /**
     * refNumber is a string, so leading zeros or letters are kept as given.
     */
    @SerializedName("refNumber")
    private String refNumber;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    /**
     * routeId and salesmanId are ids kept as strings with no lookup here.
     */
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("salesmanId")
    private String salesmanId;
    @SerializedName("sortDate")
    private String sortDate;
    @SerializedName("suffix")
    private String suffix;
    @SerializedName("tax")
    private Double tax;
    @SerializedName("taxMode")
    private Integer taxMode;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * transactionId is a String, whereas transactionListId and transactionNumber are Integers;
     * matching against PendingItemCountItemModel, whose transactionListId is a String, needs a
     * conversion.
     */
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("transactionNumber")
    private Integer transactionNumber;
    /**
     * transactionTypeFormId is an id string with no lookup here.
     */
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    /**
     * Public, so it can be replaced directly as well as through the setter; it is null when the
     * key is absent, and the getter returns the held list itself, so changes made through it reach
     * this object.
     */
    @SerializedName("transactionLedgers")
    public List<TransactionLedgerModel> transactionLedgers;
    @SerializedName("status")
    private Integer status;
    @SerializedName("dueType")
    private Integer dueType;
    @SerializedName("invoiceType")
    private Integer invoiceType;

    public String getAdditionalData() {
        return additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExportType() {
        return exportType;
    }

    public String getFiscalYear() {
        return fiscalYear;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getInvoiceGroupType() {
        return invoiceGroupType;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getNotes() {
        return notes;
    }

    public Double getOtherCharges() {
        return otherCharges;
    }

    public String getParentTransactionId() {
        return parentTransactionId;
    }

    public String getParty() {
        return party;
    }

    public String getPartyId() {
        return partyId;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRefDate() {
        return refDate;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getSortDate() {
        return sortDate;
    }

    public String getSuffix() {
        return suffix;
    }

    public Double getTax() {
        return tax;
    }

    public Integer getTaxMode() {
        return taxMode;
    }

    public Double getTaxableValue() {
        return taxableValue;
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

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public List<TransactionLedgerModel> getTransactionLedgers() {
        return transactionLedgers;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getDueType() {
        return dueType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public void setFiscalYear(String fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInvoiceGroupType(String invoiceGroupType) {
        this.invoiceGroupType = invoiceGroupType;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOtherCharges(Double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setParentTransactionId(String parentTransactionId) {
        this.parentTransactionId = parentTransactionId;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSortDate(String sortDate) {
        this.sortDate = sortDate;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setTaxMode(Integer taxMode) {
        this.taxMode = taxMode;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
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

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show up
     * here.
     */
    public void setTransactionLedgers(List<TransactionLedgerModel> transactionLedgers) {
        this.transactionLedgers = transactionLedgers;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDueType(Integer dueType) {
        this.dueType = dueType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }
}
