package unnamed;

public final class UnitEntity {
    @JsonKey("name")
    public String name;
    @JsonKey("title")
    public String title;
    @JsonKey("shortName")
    public String shortName;
    @JsonKey("decimalPlaces")
    public Integer decimalPlaces;
    @JsonKey("unitId")
    public String unitId;
    @JsonKey("conversionType")
    public Integer conversionType;
    @JsonKey("conversionQuantity")
    public Double conversionQuantity;
    @JsonKey("versionId")
    public Integer versionId;
    /**
     * These private fields are reached only through the getters and setters below.
     */
    @JsonKey("isSystem")
    private Integer isSystem;
    @JsonKey("baseUnitId")
    public String baseUnitId;
    @JsonKey("status")
    public Integer status;
    @JsonKey("modifiedOn")
    private String modifiedOn;
    @JsonKey("unitQuantityCode")
    private Integer unitQuantityCode;
    @JsonKey("modifiedDate")
    private String modifiedDate;
    @JsonKey("createdDate")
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
        // If either name is null the result is false, so a unit with a null name is not even equal
        // to itself.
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
