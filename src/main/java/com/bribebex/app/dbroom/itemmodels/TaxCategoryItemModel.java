/*
 * Describes one tax category as Gson reads it: an id and name, taxValue and cessValue as Doubles,
 * and two flags of different types, isCessApplicable as a Boolean and isSystem as an Integer. All
 * fields are boxed, so absent keys give null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TaxCategoryItemModel {
    @SerializedName("cessValue")
    private Double cessValue;
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;
    /**
     * Integer, not Boolean: Gson reads this from a JSON number, and a JSON true or false here
     * fails to parse.
     */
    @SerializedName("isSystem")
    private Integer isSystem;
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxCategoryName")
    private String taxCategoryName;
    @SerializedName("taxValue")
    private Double taxValue;

    /**
     * The getter drops the is prefix, but the JSON key is still isCessApplicable because Gson uses
     * the annotation.
     */
    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public Double getCessValue() {
        return cessValue;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }
}
