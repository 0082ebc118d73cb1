/*
 * Holds one stock transaction row as Gson reads it from JSON. Each field is bound to the JSON key
 * named in its SerializedName annotation, so Gson fills the fields directly by reflection, and the
 * getters and setters only pass values through unchanged. Every numeric field is a boxed type, so
 * a missing or null key leaves the field null rather than zero. Dates stay as the strings
 * received, and nothing here parses or checks them. A transaction can carry nested
 * StockReferenceItem entries in referenceItems.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class StockTransactionItem {
    /**
     * Gson matches the JSON key exactly as written in the annotation. Renaming the field does not
     * change the wire name, but changing the annotation string does.
     */
    @SerializedName("averageRate")
    private Double averageRate;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("email")
    private String email;
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("partyName")
    private String partyName;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    /**
     * Boxed Double: a caller that unboxes it, for example double q = item.getQty(), throws
     * NullPointerException when the JSON had no qty key.
     */
    @SerializedName("qty")
    private Double qty;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so callers that
     * iterate need to handle both cases.
     */
    @SerializedName("referenceItems")
    private List<StockReferenceItem> referenceItems;
    @SerializedName("status")
    private Integer status;
    @SerializedName("taxableValue")
    private Double taxableValue;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;
    @SerializedName("unitName")
    private String unitName;

    public Double getAverageRate() {
        return averageRate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getPrimaryMobileNumber() {
        return primaryMobileNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getQty() {
        return qty;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<StockReferenceItem> getReferenceItems() {
        return referenceItems;
    }

    public Integer getStatus() {
        return status;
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

    public String getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAverageRate(Double averageRate) {
        this.averageRate = averageRate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPrimaryMobileNumber(String primaryMobileNumber) {
        this.primaryMobileNumber = primaryMobileNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * through getReferenceItems.
     */
    public void setReferenceItems(List<StockReferenceItem> referenceItems) {
        this.referenceItems = referenceItems;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
