/*
 * Wraps one JSON response holding a list of transaction rows plus two totals and a count. The
 * fields are public and the accessors read and write those same fields, so both routes see one
 * shared state.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ProductAllTransactionList {
    @SerializedName("items")
    public List<ProductAllTransactionItem> items;

    @SerializedName("receiptTotal")
    public Double receiptTotal;

    @SerializedName("saleTotal")
    public Double saleTotal;

    /**
     * Stored as received. Nothing checks it against items.size(), so it can describe more rows
     * than the list holds.
     */
    @SerializedName("totalCount")
    public Integer totalCount;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ProductAllTransactionItem> getItems() {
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

    public void setItems(List<ProductAllTransactionItem> items) {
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
