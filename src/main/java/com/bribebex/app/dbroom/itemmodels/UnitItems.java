/*
 * Gson-mapped pairing of a unit id and name with a quantity; the fields are private and reached
 * only through the accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class UnitItems {
    @SerializedName("unitId")
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    @SerializedName("unitName")
    private String unitName;

    public String getUnitName() {
        return unitName;
    }

    /**
     * Boxed, so a missing qty key leaves null, not 0.0.
     */
    @SerializedName("qty")
    private Double qty;

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
