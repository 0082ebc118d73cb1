/*
 * Wraps a list of TransactionWithParty entries together with the totalCount and totalAmount read
 * from the same JSON object.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;


public class TransactionItems {

    @SerializedName("items")
    public List<TransactionWithParty> items;

    @SerializedName("totalAmount")
    private Double totalAmount;

    @SerializedName("totalCount")
    public Integer totalCount;

    /**
     * Starts items as an empty ArrayList so callers can iterate or add before any assignment;
     * setItems(null) can still make it null.
     */
    public TransactionItems() {
        items = new ArrayList<>();
    }

    /**
     * Returns an int from an Integer field, or 0 while the field is null.
     */
    public int getTotalCount() {
        return totalCount == null ? 0 : totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The primitive overload: setTotalCount(5) picks this one and autoboxes, while an Integer
     * argument or a null literal picks the Integer overload above.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TransactionWithParty> getItems() {
        return items;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setItems(List<TransactionWithParty> items) {
        this.items = items;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
