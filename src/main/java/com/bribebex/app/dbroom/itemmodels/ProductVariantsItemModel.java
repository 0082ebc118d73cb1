package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * One product joined with one of its variants and its category name, as the product and variant
 * queries select them.
 */
public class ProductVariantsItemModel {
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("title")
    private String title;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("charges")
    private Double charges;
    @SerializedName("productVariantId")
    private String productVariantId;
    @SerializedName("productVariantTitle")
    private String productVariantTitle;
    @SerializedName("productVariantDescription")
    private String productVariantDescription;
    @SerializedName("productVariantGroupTypeId")
    private Integer productVariantGroupTypeId;
    @SerializedName("packQuantity")
    private String packQuantity;
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("sellingPrice")
    private Double sellingPrice;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("productCategoryName")
    private String productCategoryName;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCharges(Double charges) {
        this.charges = charges;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setProductVariantTitle(String productVariantTitle) {
        this.productVariantTitle = productVariantTitle;
    }

    public void setProductVariantDescription(String productVariantDescription) {
        this.productVariantDescription = productVariantDescription;
    }

    public void setProductVariantGroupTypeId(Integer productVariantGroupTypeId) {
        this.productVariantGroupTypeId = productVariantGroupTypeId;
    }

    public void setPackQuantity(String packQuantity) {
        this.packQuantity = packQuantity;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }
}
