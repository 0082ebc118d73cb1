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

    // Hashes the name with case folded, so units equal by name share a hash code
    @Override
    public int hashCode() {
        if (name == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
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
