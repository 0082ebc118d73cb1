/*
 * Holds one product row for export: the brand, category, company and unit names, a description,
 * tax percentages, codes, an opening value and prices. Gson maps each private field to the JSON
 * key in its annotation. Only purchaseRate and groupTypeId have numeric types, and every other
 * value, prices and percentages included, is kept as the text supplied.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ExportItem {

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("categoryName")
    private String categoryName;

    /**
     * Gson accepts a JSON number for a String field as well as a quoted string, storing the
     * number's text, so 18 arrives as "18" and callers must parse it before doing arithmetic.
     */
    @SerializedName("cessPercentage")
    private String cessPercentage;

    @SerializedName("charges")
    private String charges;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("description")
    private String description;

    /**
     * A missing groupTypeId stays null, so unboxing it to an int needs a null check first.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("gstPercentage")
    private String gstPercentage;

    @SerializedName("hsnCode")
    private String hsnCode;


    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("name")
    private String name;

    @SerializedName("openingValue")
    private String openingValue;

    /**
     * purchaseRate is a Double while sellingPrice and wholeSalePrice are Strings, so comparing or
     * adding them needs a parse first. For example, Double.parseDouble(getSellingPrice()) throws
     * when the text is null or not numeric.
     */
    @SerializedName("purchaseRate")
    private Double purchaseRate;

    @SerializedName("sellingPrice")
    private String sellingPrice;

    @SerializedName("unitName")
    private String unitName;

    @SerializedName("wholeSalePrice")
    private String wholeSalePrice;

    /**
     * The getters return the stored values as they are, and the setters below replace them with no
     * checks and accept null.
     */
    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCessPercentage() {
        return cessPercentage;
    }

    public String getCharges() {
        return charges;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getGstPercentage() {
        return gstPercentage;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getName() {
        return name;
    }

    public String getOpeningValue() {
        return openingValue;
    }

    public Double getPurchaseRate() {
        return purchaseRate;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWholeSalePrice() {
        return wholeSalePrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCessPercentage(String cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setGstPercentage(String gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningValue(String openingValue) {
        this.openingValue = openingValue;
    }

    public void setPurchaseRate(Double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWholeSalePrice(String wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }
}
