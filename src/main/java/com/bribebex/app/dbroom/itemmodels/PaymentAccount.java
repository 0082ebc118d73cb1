/*
 * Pairs an account ledger name with an amount as Gson maps them; amount is a boxed Double, so it
 * is null when its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PaymentAccount {
    @SerializedName("accountLedgerName")
    private String accountLedgerName;
    @SerializedName("amount")
    private Double amount;

    public String getAccountLedgerName() {
        return accountLedgerName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAccountLedgerName(String accountLedgerName) {
        this.accountLedgerName = accountLedgerName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
