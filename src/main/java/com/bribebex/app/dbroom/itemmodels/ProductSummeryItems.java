package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

/**
 * One unit's quantity in a product summary (ProductSummary): the stock of a product grouped by
 * unit.
 */
public class ProductSummeryItems {
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("qty")
    private Double qty;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }
}
