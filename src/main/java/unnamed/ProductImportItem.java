package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of a product import chunk. The product's own fields carry the stored product's JSON
 * names, so the row turns into a ProductModel through Gson; the names of the brand, company,
 * category, unit and tax category, the opening quantity and its date are only read while the row
 * is linked to those masters.
 */
public final class ProductImportItem {
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("productVariants")
    private List<ProductEntity> variants;
    /** The product's type (101, 102) and the other columns the item list reads. */
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("inventory")
    private Integer inventory;
    @SerializedName("sellingPrice")
    private Double sellingPrice;
    @SerializedName("charges")
    private Double charges;

    @SerializedName("unitId")
    private String unitId;
    @SerializedName("brandName")
    private String listName;
    @SerializedName("companyName")
    private String alternateListName;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("taxName")
    private String taxName;
    @SerializedName("taxPercentage")
    private Double taxPercentage;
    @SerializedName("cessPercentage")
    private Double taxRate;
    @SerializedName("quantity")
    private Double quantity;
    @SerializedName("refDate")
    private String refDate;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public Double getRate() {
        return rate;
    }

    /** The created date that the masters made for this row take over. */
    public String getCreatedDate() {
        return createdDate;
    }

    /** The modified date that the masters made for this row take over. */
    public String getModifiedDate() {
        return modifiedDate;
    }

    public List<ProductEntity> getVariants() {
        return variants;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getListName() {
        return listName;
    }

    public String getAlternateListName() {
        return alternateListName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getTaxName() {
        return taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getRefDate() {
        return refDate;
    }

    /** The brand's list item. */
    public void setBrandId(String listItemsId) {
        this.brandId = listItemsId;
    }

    /** The company's list item. */
    public void setCompanyId(String listItemsId) {
        this.companyId = listItemsId;
    }

    public void setCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void clearTaxRate() {
        this.taxRate = null;
    }
}
