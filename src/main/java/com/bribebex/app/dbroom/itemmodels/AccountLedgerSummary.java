/*
 * Wraps a list of AccountLedgerItem under "items" with no count field; the list is null when the
 * key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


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
