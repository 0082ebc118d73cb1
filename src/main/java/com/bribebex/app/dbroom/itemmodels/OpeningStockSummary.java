/*
 * Gson-mapped summary with a totalAmount and a list of UnitItems; the total is stored as received,
 * not summed from unitItems here.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class OpeningStockSummary {

    @SerializedName("totalAmount")
    private Double totalAmount;

    /**
     * Public and also reachable through the getter and setter; null when the key is absent.
     */
    @SerializedName("unitItems")
    public List<UnitItems> unitItems;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public List<UnitItems> getUnitItems() {
        return unitItems;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnitItems(List<UnitItems> unitItems) {
        this.unitItems = unitItems;
    }
}
