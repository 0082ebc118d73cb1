/*
 * Holds one ledger entry as Gson binds it: each field is filled from the JSON key named in its
 * annotation, and the getters and setters only read and write those fields, with no checks or
 * conversion.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LedgerItem {
    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("accountLedgerName")
    private String accountLedgerName;

    /**
     * Boxed Double, so an entry whose JSON has no amount keeps null here, and unboxing that null
     * for arithmetic throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * Stored as sent; nothing in this class sorts or renumbers entries by it.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    public LedgerItem() {
    }

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }
}
