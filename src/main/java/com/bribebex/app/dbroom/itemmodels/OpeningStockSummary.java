package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * unitItems is public and also exposed through its accessors; it and totalAmount may each be null
 * when absent.
 */
public class OpeningStockSummary {

    @pv2("totalAmount")
    private Double totalAmount;

    @pv2("unitItems")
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
