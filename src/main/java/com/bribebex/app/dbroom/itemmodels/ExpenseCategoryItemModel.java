/*
 * Carries one expense category together with the account ledger it is linked to, and Gson reads or
 * writes it as JSON with the keys in the annotations.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ExpenseCategoryItemModel {
    /**
     * Gson uses this explicit no-argument constructor to create instances, and every field starts
     * as null.
     */
    public ExpenseCategoryItemModel() {
    }

    /**
     * The ledger id and ledger name are stored side by side, and the setters make no check that
     * the two refer to the same ledger.
     */
    @SerializedName("accountLedgerId")
    private String accountLedgerId;
    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;
    @SerializedName("name")
    private String name;

    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public String getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
