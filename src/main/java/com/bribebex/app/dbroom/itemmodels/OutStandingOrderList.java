/*
 * Wraps a list of OpenOrderItemModel entries with a total amount and a count that arrive alongside
 * it in the same JSON object.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class OutStandingOrderList {
    @SerializedName("items")
    public List<OpenOrderItemModel> items;
    /**
     * orderTotal and totalCount are stored as given; nothing here recomputes them from items, so
     * they need not equal items.size() or a sum over items.
     */
    @SerializedName("orderTotal")
    public Double orderTotal;
    @SerializedName("totalCount")
    public Integer totalCount;

    public List<OpenOrderItemModel> getItems() {
        return items;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<OpenOrderItemModel> items) {
        this.items = items;
    }

    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
