/*
 * Groups sale invoice items with a day count; daysCount is stored as given and is not derived from
 * the list size.
 */
package com.bribebex.app.dbroom.itemmodels;


import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SaleInvoiceList {
    /**
     * The field is package-private, so same-package code can set it without the setter; it reads 0
     * when the key is absent.
     */
    @SerializedName("daysCount")
    int daysCount;

    @SerializedName("saleInvoiceItems") private List<SaleInvoiceItem> saleInvoiceItems;

    public int getDaysCount() {
        return this.daysCount;
    }

    public List<SaleInvoiceItem> getSaleInvoiceItems() {
        return this.saleInvoiceItems;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setSaleInvoiceItems(List<SaleInvoiceItem> saleInvoiceItems) {
        this.saleInvoiceItems = saleInvoiceItems;
    }
}
