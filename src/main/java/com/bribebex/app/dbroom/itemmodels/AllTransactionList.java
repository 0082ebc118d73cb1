/*
 * Wraps a page of AllTransactionItem rows with two totals and a count, all read by Gson from the
 * keys in their @SerializedName.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class AllTransactionList {

    @SerializedName("items")
    public List<AllTransactionItem> items;

    /**
     * receiptTotal and saleTotal are taken as sent rather than summed from items, and they are
     * null when absent, so changing items does not update them.
     */
    @SerializedName("receiptTotal")
    public Double receiptTotal;

    @SerializedName("saleTotal")
    public Double saleTotal;

    /**
     * Independent of items.size(), and null if the key is missing.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    public AllTransactionList() {
    }

    public List<AllTransactionItem> getItems() {
        return items;
    }

    public Double getReceiptTotal() {
        return receiptTotal;
    }

    public Double getSaleTotal() {
        return saleTotal;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<AllTransactionItem> items) {
        this.items = items;
    }

    public void setReceiptTotal(Double receiptTotal) {
        this.receiptTotal = receiptTotal;
    }

    public void setSaleTotal(Double saleTotal) {
        this.saleTotal = saleTotal;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
