/*
 * A single ledger entry with id, name and balance; it is the element type of
 * AccountGroupsItemModel's ledger list.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountLedger {


    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("accountLedgerName")
    private String accountLedgerName;

    /**
     * Null when "balance" is missing from the JSON. Negative or zero values are stored as given,
     * since the setter does no check.
     */
    @SerializedName("balance")
    private Double balance;


    public String getAccountLedgerId() {
        return accountLedgerId;
    }

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public Double getBalance() {
        return balance;
    }

    public void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
