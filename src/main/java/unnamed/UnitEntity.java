/*
 * Unit record that Gson fills from JSON, with each field mapped to its key by @SerializedName.
 * Private fields are reached through plain getters and setters. Two units are equal when their
 * names match ignoring case, and hashCode folds case the same way so that equal units hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UnitEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("decimalPlaces")
    public Integer decimalPlaces;
    @SerializedName("unitId")
    public String unitId;
    @SerializedName("conversionType")
    public Integer conversionType;
    @SerializedName("conversionQuantity")
    public Double conversionQuantity;
    @SerializedName("versionId")
    public Integer versionId;
    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("baseUnitId")
    public String baseUnitId;
    /** The base unit's row (its name), read from the joined columns; null when the unit has none. */
    public com.bribebex.app.dbroom.itemmodels.UnitItem baseUnit;
    @SerializedName("status")
    public Integer status;
    @SerializedName("modifiedOn")
    private String modifiedOn;
    @SerializedName("unitQuantityCode")
    private Integer unitQuantityCode;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("createdDate")
    private String createdDate;

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Integer getIsSystem() {
        return this.isSystem;
    }

    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final String getModifiedOn() {
        return this.modifiedOn;
    }

    public final Integer getUnitQuantityCode() {
        return this.unitQuantityCode;
    }

    public final void setModifiedDate(String str) {
        this.modifiedDate = str;
    }

    public final void setCreatedDate(String str) {
        this.createdDate = str;
    }

    // Units are equal when their names match, ignoring case.
    @Override
    public final boolean equals(Object obj) {
        // Returns false whenever either name is null, and also for any object that is not a
        // UnitEntity.
        if (obj instanceof UnitEntity) {
            String str = this.name;
            if (str != null) {
                String str2 = ((UnitEntity) obj).name;
                if (str2 != null) {
                    return str.equalsIgnoreCase(str2);
                }
            }
        }
        return false;
    }

    // Folds case per code point as equalsIgnoreCase does, so units equal by name hash alike.
    @Override
    public final int hashCode() {
        int h = 0;
        // A null name hashes to 0. "Kg" and "KG" both fold to "kg": 107, then 107*31+103 = 3420.
        for (int i = 0; this.name != null && i < this.name.length(); i = this.name.offsetByCodePoints(i, 1)) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.name.codePointAt(i)));
        }
        return h;
    }

    public final void setIsSystem(Integer num) {
        this.isSystem = num;
    }

    public final void setModifiedOn(String str) {
        this.modifiedOn = str;
    }

    public final void setUnitQuantityCode(Integer num) {
        this.unitQuantityCode = num;
    }

}
