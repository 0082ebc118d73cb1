/*
 * A Gson page wrapper of sale items plus a count. totalCount is an int, so it reads 0 when the key
 * is missing, and nothing here makes it equal items.size().
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductsSaleItems {

    /**
     * This field and totalCount are public, so code can bypass the accessors. Gson fills them
     * directly either way.
     */
    @SerializedName("items")
    public List<TransactionProductSaleItem> items;

    @SerializedName("totalCount")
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
