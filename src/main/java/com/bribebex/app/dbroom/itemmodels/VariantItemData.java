/*
 * Describes one product variant as Gson reads it: ids tying it to a product and a unit, display
 * text, a default flag and numeric settings, each bound to its SerializedName key. Only
 * variantBaseUnitId is public; the rest go through getters and setters.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class VariantItemData {
    @SerializedName("productVariantId")
    private String productVariantId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Primitive boolean, so a variant whose JSON lacks isDefault reads as not default; the
     * accessors are named isDefault and setDefault, while Gson matches the JSON key through the
     * annotation, not through these names.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("unitId")
    private String unitId;

    /**
     * Boxed, like decimalPlaces and packQuantity below: a missing key gives null, which callers
     * must check before unboxing.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("decimalPlaces")
    private Integer decimalPlaces;

    @SerializedName("packQuantity")
    private Integer packQuantity;

    @SerializedName("unitName")
    private String unitName;

    /**
     * Public, unlike the other fields, so it can be read or set directly as well as through its
     * accessors.
     */
    @SerializedName("variantBaseUnitId")
    public String variantBaseUnitId;

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getDescription() {
        return description;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getName() {
        return name;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVariantBaseUnitId() {
        return variantBaseUnitId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * The parameter is named aDefault because default is a reserved word in Java.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackQuantity(Integer packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVariantBaseUnitId(String variantBaseUnitId) {
        this.variantBaseUnitId = variantBaseUnitId;
    }
}
