package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

/**
 * One page of sale items. totalCount is a primitive int, so a missing key reads as 0, the same as
 * a true count of zero.
 */
public class TransactionProductsSaleItems {

    @JsonKey("items")
    public List<TransactionProductSaleItem> items;

    @JsonKey("totalCount")
    public int totalCount;

    public List<TransactionProductSaleItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<TransactionProductSaleItem> items) {
        this.items = items;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
