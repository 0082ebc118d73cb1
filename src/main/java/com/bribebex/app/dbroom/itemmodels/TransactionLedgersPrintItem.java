/*
 * Groups an account name, nested bank details, an amount with its type code, an order number and a
 * list of TransactionLedgerReference rows into one JSON object handled by Gson. Two id fields
 * carry @Expose(serialize = false), which changes what Gson writes when it is built to honour
 * @Expose.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class TransactionLedgersPrintItem {
    @Expose(serialize = false)
    @SerializedName("accountId")
    private String accountId;

    @Expose(serialize = false)
    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("name")
    private String name;

    /**
     * Nested object that Gson parses into BankDetails; null when the key is missing.
     */
    @SerializedName("bankDetails")
    private BankDetails bankDetails;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("amountType")
    private Integer amountType;

    /**
     * The setter stores the given list and the getter returns that same instance, so a caller's
     * later changes to it show up here. A missing key leaves null, not an empty list.
     */
    @SerializedName("references")
    private List<TransactionLedgerReference> references;

    /**
     * An Integer here, whereas TransactionLedgerModel keeps orderNumber as a String.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    public String getAccountId() {
        return accountId;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public BankDetails getBankDetails() {
        return bankDetails;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public List<TransactionLedgerReference> getReferences() {
        return references;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setBankDetails(BankDetails bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferences(List<TransactionLedgerReference> references) {
        this.references = references;
    }
}
