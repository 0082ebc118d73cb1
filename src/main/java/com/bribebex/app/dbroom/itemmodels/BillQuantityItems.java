/*
 * Holds a bill quantity together with the id and name of its unit, as Gson fills them from the
 * keys in each @SerializedName.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class BillQuantityItems {

    /**
     * Boxed Double, so a missing billQty reads back null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("billQty")
    private Double billQty;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    public BillQuantityItems() {
    }

    public Double getBillQty() {
        return billQty;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBillQty(Double billQty) {
        this.billQty = billQty;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
