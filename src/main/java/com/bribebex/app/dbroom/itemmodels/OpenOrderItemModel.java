package com.bribebex.app.dbroom.itemmodels;

import java.io.Serializable;
import java.util.List;

import unnamed.pv2;

/**
 * Summary row for an open order. Equality uses only transactionId, so two rows with the same id
 * but different amounts or status compare equal.
 */
public class OpenOrderItemModel implements Serializable {

    @pv2("accountLedgerName")
    private String accountLedgerName;
    @pv2("email")
    private String email;
    /**
     * itemsQty and usedItemsQty are both boxed Doubles; any remaining quantity worked out from
     * them must handle null first.
     */
    @pv2("itemsQty")
    private Double itemsQty;
    /**
     * A String here, while transactionNumber is an Integer, so the two are not directly
     * comparable.
     */
    @pv2("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @pv2("modifiedDate")
    private String modifiedDate;
    @pv2("orderedAmount")
    private Double orderedAmount;
    @pv2("partyId")
    private String partyId;
    @pv2("primaryMobileNumber")
    private String primaryMobileNumber;
    @pv2("roundedAmount")
    private Double roundedAmount;
    @pv2("status")
    private Integer status;
    @pv2("transactionDate")
    private String transactionDate;
    @pv2("transactionId")
    private String transactionId;
    @pv2("transactionListId")
    private Integer transactionListId;
    @pv2("transactionNumber")
    private Integer transactionNumber;
    @pv2("transactionTypeFormName")
    private String transactionTypeFormName;
    @pv2("usedItemsQty")
    private Double usedItemsQty;
    /**
     * Public as well as having a getter and setter, so it can be changed without going through
     * setInvoiceTemplate.
     */
    @pv2("invoiceTemplate")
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
     * Always returns null.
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

    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OpenOrderItemModel) {
            OpenOrderItemModel model = (OpenOrderItemModel) obj;
            // Throws NullPointerException when this row's transactionId is null. hashCode is not
            // overridden.
            return transactionId.equals(model.getTransactionId());
        }
        return false;
    }

}
