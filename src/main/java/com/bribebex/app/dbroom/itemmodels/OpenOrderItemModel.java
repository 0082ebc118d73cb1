/*
 * Serializable row mapped by Gson from keys naming the party, contact details, quantities,
 * amounts, status, dates and transaction numbers. Fields are filled only by Gson or the setters
 * and read back unchanged; no method computes one value from another. Identity is the
 * transactionId: equals and hashCode both use it alone, so lists, sets and maps treat rows with
 * the same transactionId as one row, whatever their other values.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;


public class OpenOrderItemModel implements Serializable {

    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    @SerializedName("email")
    private String email;
    /**
     * itemsQty and usedItemsQty are stored separately; nothing here derives one from the other,
     * and either can be null.
     */
    @SerializedName("itemsQty")
    private Double itemsQty;
    /**
     * String, while transactionNumber is an Integer; Gson reads a JSON number under this key as
     * its text.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    /**
     * orderedAmount and roundedAmount are separate stored values; no method rounds orderedAmount
     * into roundedAmount.
     */
    @SerializedName("orderedAmount")
    private Double orderedAmount;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber;
    @SerializedName("roundedAmount")
    private Double roundedAmount;
    /**
     * Boxed Integer, so status, transactionListId and transactionNumber are null when their keys
     * are absent, and unboxing them to int then throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("transactionNumber")
    private Integer transactionNumber;
    @SerializedName("transactionTypeFormName")
    private String transactionTypeFormName;
    @SerializedName("usedItemsQty")
    private Double usedItemsQty;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * getInvoiceTemplate and setInvoiceTemplate.
     */
    @SerializedName("invoiceTemplate")
    public Integer invoiceTemplate;


    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public String getEmail() {
        return email;
    }

    public Double getItemsQty() {
        return itemsQty;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Double getOrderedAmount() {
        return orderedAmount;
    }

    public String getPartyId() {
        return partyId;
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

    public String getTransactionTypeFormName() {
        return transactionTypeFormName;
    }

    public Double getUsedItemsQty() {
        return usedItemsQty;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setItemsQty(Double itemsQty) {
        this.itemsQty = itemsQty;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOrderedAmount(Double orderedAmount) {
        this.orderedAmount = orderedAmount;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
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

    public void setTransactionTypeFormName(String transactionTypeFormName) {
        this.transactionTypeFormName = transactionTypeFormName;
    }

    public void setUsedItemsQty(Double usedItemsQty) {
        this.usedItemsQty = usedItemsQty;
    }

    /**
     * Returns null for every row, so callers that iterate the result must check for null first.
     */
    public List<String> getChildList() {
        return null;
    }

    public Integer getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public void setInvoiceTemplate(Integer invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    /**
     * Returns false for every row.
     */
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OpenOrderItemModel) {
            OpenOrderItemModel model = (OpenOrderItemModel) obj;
            // Throws NullPointerException when this row's transactionId is null. hashCode also
            // uses only transactionId.
            return transactionId.equals(model.getTransactionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: rows with the same transactionId share a hash, e.g. two rows with
        // transactionId T1 but different amounts collapse to one entry in a HashSet; a null
        // transactionId hashes to 0.
        return transactionId == null ? 0 : transactionId.hashCode();
    }

}
