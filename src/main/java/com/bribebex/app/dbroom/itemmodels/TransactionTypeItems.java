/*
 * Wraps a list of TransactionTypeModelItem entries and a totalCount as a Gson data object; Gson
 * uses the list's declared element type to build each entry.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionTypeItems {

    public List<TransactionTypeModelItem> getItems() {
        return items;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<TransactionTypeModelItem> items) {
        this.items = items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Stays null, not empty, when "items" is missing from the JSON. totalCount is set separately
     * and is not checked against items.size().
     */
    @SerializedName("items")
    public List<TransactionTypeModelItem> items;

    @SerializedName("totalCount")
    public Integer totalCount;

}
