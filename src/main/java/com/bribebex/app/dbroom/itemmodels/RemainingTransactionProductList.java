/*
 * Wraps a list of remaining-quantity items under the JSON key "remainingItems". The field is
 * public, so callers can also read or replace it without the accessors.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RemainingTransactionProductList {
    @SerializedName("remainingItems")
    public List<RemainingTransactionProductItem> remainingItems;

    public List<RemainingTransactionProductItem> getRemainingItems() {
        return this.remainingItems;
    }

    public void setRemainingItems(List<RemainingTransactionProductItem> remainingItems) {
        this.remainingItems = remainingItems;
    }
}
