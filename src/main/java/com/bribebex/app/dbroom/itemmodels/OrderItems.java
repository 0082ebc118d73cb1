/*
 * Groups four separately keyed JSON lists (challans, invoices, orderList, orders) that all share
 * OrderItemModel as their element type.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class OrderItems {
    /**
     * Fields are public as well as having accessors, so code may set them directly; a list whose
     * key is absent from the JSON stays null rather than empty.
     */
    @SerializedName("challans")
    public List<OrderItemModel> challans;
    @SerializedName("invoices")
    public List<OrderItemModel> invoices;
    @SerializedName("orderList")
    public List<OrderItemModel> orderList;
    @SerializedName("orders")
    public List<OrderItemModel> orders;

    public List<OrderItemModel> getChallans() {
        return challans;
    }

    public List<OrderItemModel> getInvoices() {
        return invoices;
    }

    public List<OrderItemModel> getOrderList() {
        return orderList;
    }

    public List<OrderItemModel> getOrders() {
        return orders;
    }

    public void setChallans(List<OrderItemModel> challans) {
        this.challans = challans;
    }

    public void setInvoices(List<OrderItemModel> invoices) {
        this.invoices = invoices;
    }

    public void setOrderList(List<OrderItemModel> orderList) {
        this.orderList = orderList;
    }

    public void setOrders(List<OrderItemModel> orders) {
        this.orders = orders;
    }
}
