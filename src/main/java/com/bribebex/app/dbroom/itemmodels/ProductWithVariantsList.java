package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product with its default variant's rates and taxes (the product query of the inventory DAO), its
 * variants, its opening stock and its batches: the page's Product.
 */
public class ProductWithVariantsList {
    @SerializedName("productId")
    private String productId;

    @SerializedName("name")
    private String name;

    @SerializedName("purchaseRate")
    private Double purchaseRate;

    @SerializedName("description")
    private String description;

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("purchaseTaxCategoryId")
    private String purchaseTaxCategoryId;

    @SerializedName("purchaseTaxCategoryName")
    private String purchaseTaxCategoryName;

    @SerializedName("purchaseCessValue")
    private Double purchaseCessValue;

    @SerializedName("purchaseTaxValue")
    private Double purchaseTaxValue;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("isSystem")
    private Integer isSystem;

    @SerializedName("productCategoryId")
    private String productCategoryId;

    @SerializedName("title")
    private String title;

    @SerializedName("companyId")
    private String companyId;

    @SerializedName("sellingPrice")
    private Double sellingPrice;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("charges")
    private Double charges;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("companyBarcode")
    private String companyBarcode;

    @SerializedName("companyCode")
    private String companyCode;

    @SerializedName("wholeSalePrice")
    private Double wholeSalePrice;

    @SerializedName("hsnCode")
    private String hsnCode;

    @SerializedName("inventory")
    private Integer inventory;

    @SerializedName("taxValue")
    private Double taxValue;

    @SerializedName("cessValue")
    private Double cessValue;

    @SerializedName("productVariantId")
    private String productVariantId;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("productVariantTitle")
    private String productVariantTitle;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    @SerializedName("productVariantDescription")
    private String productVariantDescription;

    @SerializedName("productVariantGroupTypeId")
    private Integer productVariantGroupTypeId;

    @SerializedName("packQuantity")
    private Integer packQuantity;

    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("productCategoryName")
    private String productCategoryName;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("opening")
    private OpeningProductModel opening;

    @SerializedName("productVariants")
    private ArrayList productVariants;

    @SerializedName("transactionProductBatches")
    private ArrayList transactionProductBatches;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPurchaseRate() {
        return purchaseRate;
    }

    public void setPurchaseRate(Double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public String getPurchaseTaxCategoryId() {
        return purchaseTaxCategoryId;
    }

    public void setPurchaseTaxCategoryId(String purchaseTaxCategoryId) {
        this.purchaseTaxCategoryId = purchaseTaxCategoryId;
    }

    public String getPurchaseTaxCategoryName() {
        return purchaseTaxCategoryName;
    }

    public void setPurchaseTaxCategoryName(String purchaseTaxCategoryName) {
        this.purchaseTaxCategoryName = purchaseTaxCategoryName;
    }

    public Double getPurchaseCessValue() {
        return purchaseCessValue;
    }

    public void setPurchaseCessValue(Double purchaseCessValue) {
        this.purchaseCessValue = purchaseCessValue;
    }

    public Double getPurchaseTaxValue() {
        return purchaseTaxValue;
    }

    public void setPurchaseTaxValue(Double purchaseTaxValue) {
        this.purchaseTaxValue = purchaseTaxValue;
    }

    @SerializedName("purchaseIsCessApplicable")
    private Boolean purchaseIsCessApplicable;

    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    public Boolean getPurchaseIsCessApplicable() {
        return purchaseIsCessApplicable;
    }

    public void setPurchaseIsCessApplicable(Boolean purchaseIsCessApplicable) {
        this.purchaseIsCessApplicable = purchaseIsCessApplicable;
    }

    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public void setCessApplicable(Boolean isCessApplicable) {
        this.isCessApplicable = isCessApplicable;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Double getCharges() {
        return charges;
    }

    public void setCharges(Double charges) {
        this.charges = charges;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public String getCompanyBarcode() {
        return companyBarcode;
    }

    public void setCompanyBarcode(String companyBarcode) {
        this.companyBarcode = companyBarcode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Double getWholeSalePrice() {
        return wholeSalePrice;
    }

    public void setWholeSalePrice(Double wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public Double getCessValue() {
        return cessValue;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getProductVariantTitle() {
        return productVariantTitle;
    }

    public void setProductVariantTitle(String productVariantTitle) {
        this.productVariantTitle = productVariantTitle;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public String getProductVariantDescription() {
        return productVariantDescription;
    }

    public void setProductVariantDescription(String productVariantDescription) {
        this.productVariantDescription = productVariantDescription;
    }

    public Integer getProductVariantGroupTypeId() {
        return productVariantGroupTypeId;
    }

    public void setProductVariantGroupTypeId(Integer productVariantGroupTypeId) {
        this.productVariantGroupTypeId = productVariantGroupTypeId;
    }

    public Integer getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(Integer packQuantity) {
        this.packQuantity = packQuantity;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public OpeningProductModel getOpening() {
        return opening;
    }

    public void setOpening(OpeningProductModel opening) {
        this.opening = opening;
    }

    public ArrayList getProductVariants() {
        return productVariants;
    }

    public void setProductVariants(ArrayList productVariants) {
        this.productVariants = productVariants;
    }

    public ArrayList getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public void setTransactionProductBatches(ArrayList transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }
}
