/*
 * Holds one unit record as Gson maps it, binding each field to the JSON key named in its
 * SerializedName annotation, with a getter and setter per field. Numeric fields are boxed, so a
 * key missing from the JSON leaves the field null rather than zero, and callers that unbox a
 * getter's result must handle that. The three date fields are kept as raw strings, and nothing
 * here parses them or checks their format.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class UnitItem {
    /**
     * Private, like unitQuantityCode and the date fields, yet Gson still fills it by reflection;
     * other code reaches it only through getIsSystem and setIsSystem.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    /**
     * Public, as most fields here are, so code can read or assign it directly as well as through
     * the accessor; both paths touch the same field.
     */
    @SerializedName("unitId")
    public String unitId;

    @SerializedName("versionId")
    public Integer versionId;

    @SerializedName("title")
    public String title;

    @SerializedName("name")
    public String name;

    @SerializedName("shortName")
    public String shortName;

    @SerializedName("unitQuantityCode")
    private Integer unitQuantityCode;

    @SerializedName("conversionType")
    public Integer conversionType;

    @SerializedName("decimalPlaces")
    public Integer decimalPlaces;

    /**
     * Boxed Double, so a record without this key gives null, and unboxing getConversionQuantity
     * into a double without a null check throws NullPointerException.
     */
    @SerializedName("conversionQuantity")
    public Double conversionQuantity;

    @SerializedName("status")
    public Integer status;

    @SerializedName("baseUnitId")
    public String baseUnitId;

    /**
     * Stored exactly as the JSON string, so comparing or sorting these values works on text, not
     * on time.
     */
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("modifiedOn")
    private String modifiedOn;

    public String getBaseUnitId() {
        return baseUnitId;
    }

    public Double getConversionQuantity() {
        return conversionQuantity;
    }

    public Integer getConversionType() {
        return conversionType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitId() {
        return unitId;
    }

    public Integer getUnitQuantityCode() {
        return unitQuantityCode;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setBaseUnitId(String baseUnitId) {
        this.baseUnitId = baseUnitId;
    }

    public void setConversionQuantity(Double conversionQuantity) {
        this.conversionQuantity = conversionQuantity;
    }

    public void setConversionType(Integer conversionType) {
        this.conversionType = conversionType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitQuantityCode(Integer unitQuantityCode) {
        this.unitQuantityCode = unitQuantityCode;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }
}
