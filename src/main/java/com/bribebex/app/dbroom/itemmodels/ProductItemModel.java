/*
 * Holds one product record bound key by key by Gson, which refers to its category only through
 * productCategoryId. Every numeric field is boxed, so an absent key reads as null and callers that
 * unbox must check first.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductItemModel {

    @SerializedName("brandId")
    private String brandId;

    /**
     * Boxed Double; null when the key is absent.
     */
    @SerializedName("cessValue")
    private Double cessValue;

    @SerializedName("companyId")
    private String companyId;

    @SerializedName("description")
    private String description;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("name")
    private String name;

    /**
     * Holds the id as sent; no category lookup or check happens in this class.
     */
    @SerializedName("productCategoryId")
    private String productCategoryId;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productId")
    private String productId;

    /**
     * A Double here, while ProductCategoryItemModel reads the same key into a primitive int. Here
     * a fractional value such as 2.5 is kept, and a missing key is null.
     */
    @SerializedName("taxValue")
    private Double taxValue;

    @SerializedName("title")
    private String title;

    public String getBrandId() {
        return brandId;
    }

    public Double getCessValue() {
        return cessValue;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns null when no taxValue key was read; unboxing that result throws
     * NullPointerException.
     */
    public Double getTaxValue() {
        return taxValue;
    }

    public String getTitle() {
        return title;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
