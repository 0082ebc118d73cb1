package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The orders a transaction is being made from, as they are loaded into it: each with its lines,
 * add-ons and batches.
 */
public class LoadedOrderListItemModel {

    @SerializedName("pendingOrders")
    private List<OrderDetail> pendingOrders;

    public List<OrderDetail> getPendingOrders() {
        return pendingOrders;
    }

    public void setPendingOrders(List<OrderDetail> pendingOrders) {
        this.pendingOrders = pendingOrders;
    }
}
