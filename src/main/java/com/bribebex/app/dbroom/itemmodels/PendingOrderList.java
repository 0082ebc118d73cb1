package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.SerializedName;

/**
 * Wrapper for a page of pending orders: the item list plus an aggregate total and a count.
 */
public class PendingOrderList {

    @SerializedName("items")
    public List<PendingOrderItem> items;

    @SerializedName("orderTotal")
    public Double orderTotal;

    @SerializedName("totalCount")
    public Integer totalCount;
}
