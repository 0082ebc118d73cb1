/*
 * Wraps ActivityInvoiceItemModel rows with a count and two bill totals, each read from its own
 * JSON key.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class ActivityInvoiceList {

    /**
     * Public and boxed, so it is null when "totalCount" is absent.
     */
    @SerializedName("totalCount")
    public Integer totalCount;
    @SerializedName("items")
    public List<ActivityInvoiceItemModel> items;
    /**
     * Both totals come from the JSON as given, and the class does not sum items to get them. After
     * setItems they keep their old values until set separately.
     */
    @SerializedName("totalBillAmount")
    private Double totalBillAmount;
    @SerializedName("totalBillAmountReceived")
    private Double totalBillAmountReceived;

    public List<ActivityInvoiceItemModel> getItems() {
        return items;
    }

    public Double getTotalBillAmount() {
        return totalBillAmount;
    }

    public Double getTotalBillAmountReceived() {
        return totalBillAmountReceived;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ActivityInvoiceItemModel> items) {
        this.items = items;
    }

    public void setTotalBillAmount(Double totalBillAmount) {
        this.totalBillAmount = totalBillAmount;
    }

    public void setTotalBillAmountReceived(Double totalBillAmountReceived) {
        this.totalBillAmountReceived = totalBillAmountReceived;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
