/*
 * Holds one product-shaped record bound key by key by Gson, with two parallel sets of name, title,
 * description and group type id. One set is plain and the other is prefixed productCategory, and
 * each field reads its own JSON key, so filling one set never fills the other. Every accessor only
 * returns or replaces a single field.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductCategoryItemModel {

    @SerializedName("brandId")
    private String brandId;

    /**
     * Boxed Double, null when the key is absent, unlike the primitive taxValue.
     */
    @SerializedName("cessValue")
    private Double cessValue;

    @SerializedName("companyId")
    private String companyId;

    @SerializedName("description")
    private String description;

    /**
     * Separate from productCategoryGroupTypeId. The two are read from different keys and may hold
     * different numbers.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    /**
     * Held as a String, so the code is kept exactly as sent, including any leading zeros.
     */
    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("name")
    private String name;

    @SerializedName("productCategoryDescription")
    private String productCategoryDescription;

    @SerializedName("productCategoryGroupTypeId")
    private Integer productCategoryGroupTypeId;

    /**
     * Stored as a plain id string; no lookup or check against a category happens in this class.
     */
    @SerializedName("productCategoryId")
    private String productCategoryId;

    @SerializedName("productCategoryName")
    private String productCategoryName;

    @SerializedName("productCategoryTitle")
    private String productCategoryTitle;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productId")
    private String productId;

    /**
     * Primitive int, so an absent or null key leaves 0, and Gson rejects a fractional JSON number
     * here. ProductItemModel reads the same key into a Double.
     */
    @SerializedName("taxValue")
    private int taxValue;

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

    public String getProductCategoryDescription() {
        return productCategoryDescription;
    }

    public Integer getProductCategoryGroupTypeId() {
        return productCategoryGroupTypeId;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductCategoryTitle() {
        return productCategoryTitle;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns 0 both for a stored zero and for a missing key; callers cannot tell the two apart.
     */
    public int getTaxValue() {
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

    public void setProductCategoryDescription(String productCategoryDescription) {
        this.productCategoryDescription = productCategoryDescription;
    }

    public void setProductCategoryGroupTypeId(Integer productCategoryGroupTypeId) {
        this.productCategoryGroupTypeId = productCategoryGroupTypeId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductCategoryTitle(String productCategoryTitle) {
        this.productCategoryTitle = productCategoryTitle;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTaxValue(int taxValue) {
        this.taxValue = taxValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
