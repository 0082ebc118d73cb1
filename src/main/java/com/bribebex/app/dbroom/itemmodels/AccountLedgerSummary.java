package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.SerializedName;

/**
 * Wrapper for ledger totals. items is public and may be null when the key is absent.
 */
public class AccountLedgerSummary {

    @SerializedName("items")
    public List<AccountLedgerItem> items;

    public List<AccountLedgerItem> getItems() {
        return items;
    }

    public void setItems(List<AccountLedgerItem> items) {
        this.items = items;
    }
}
