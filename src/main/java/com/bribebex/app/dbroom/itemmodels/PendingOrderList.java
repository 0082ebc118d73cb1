/*
 * Wraps a page of pending orders, the item list with an overall total and a count, read straight
 * from public fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PendingOrderList {

    @SerializedName("items")
    public List<PendingOrderItem> items;

    @SerializedName("orderTotal")
    public Double orderTotal;

    @SerializedName("totalCount")
    public Integer totalCount;
}
