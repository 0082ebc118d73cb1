/*
 * Holds a tax category record with the same rate, cess and flag fields as TaxCategoryItemModel,
 * but under name rather than taxCategoryName, and with createdDate and modifiedDate strings added.
 * The two classes share no type, so moving data between them means copying field by field. A JSON
 * object shaped for one does not fill name or taxCategoryName in the other.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TaxCategoryModel {
    @SerializedName("cessValue")
    private Double cessValue;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;
    /**
     * Integer flag: Gson reads it from a JSON number, so a JSON true or false here fails to parse.
     */
    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("name")
    private String name;
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxValue")
    private Double taxValue;

    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public Double getCessValue() {
        return cessValue;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return name;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    /**
     * Writes the field isCessApplicable. The parameter name lacks the is prefix, so no this
     * qualifier is needed.
     */
    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }
}
