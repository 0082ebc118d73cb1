package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class UnitInfoItemModel {

    @SerializedName("name")
    public String name;

    @SerializedName("unitId")
    public String unitId;

    // Two units are equal when their names match, ignoring case
    @Override
    public boolean equals(Object o) {
        if (o instanceof UnitInfoItemModel) {
            UnitInfoItemModel pp = (UnitInfoItemModel) o;
            // A null name on either side makes the units unequal, even when both names are null,
            // so a unit with no name does not equal itself.
            if (name != null && pp.getName() != null) {
                return this.name.equalsIgnoreCase(pp.getName());
            }
        }
        return false;
    }


    public String getName() {
        return name;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
