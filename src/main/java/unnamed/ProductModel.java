/*
 * Gson-mapped product record in which each field's JSON key comes from its SerializedName. Getters
 * and setters read and write the private fields unchanged, with no validation or derived values.
 * The two variant lists are public and have no accessors. Numbers are boxed so a value that was
 * never set stays null. doNotBroadcast is the only primitive and the only field with a getter but
 * no setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ProductModel {
    /**
     * Public with no accessors, so callers read and replace this list directly. It stays null when
     * the JSON has no deletedVariantIds key and nothing assigns it.
     */
    @SerializedName("deletedVariantIds")
    public List<Object> deletedVariantIds;
    /**
     * Holds ProductEntity entries. It is null until deserialization or a caller fills it, so check
     * for null before iterating.
     */
    @SerializedName("productVariants")
    public List<ProductEntity> productVariants;
    @SerializedName("brandId")
    private String brandId;
    /**
     * Numeric fields use Double and Integer rather than primitives, so an absent value stays null
     * instead of becoming 0. Callers must null-check before unboxing.
     */
    @SerializedName("cessValue")
    private Double cessValue;
    @SerializedName("charges")
    private Double charges;
    @SerializedName("companyBarcode")
    private String companyBarcode;
    @SerializedName("companyCode")
    private String companyCode;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("description")
    private String description;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("inventory")
    private Integer inventory;
    /**
     * Reached through setSystem and getSystem rather than a name matching the field.
     */
    @SerializedName("isSystem")
    private Integer isSystem;
    /**
     * A primitive that defaults to false when the JSON omits it. This class has no setter for it,
     * so only deserialization gives it a value.
     */
    @SerializedName("doNotBroadcast")
    private boolean doNotBroadcast;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("name")
    private String name;
    @SerializedName("openingQty")
    private Double openingQty;
    @SerializedName("openingRate")
    private Double openingRate;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productId")
    private String productId;
    @SerializedName("purchaseRate")
    private Double purchaseRate;
    @SerializedName("purchaseTaxCategoryId")
    private String purchaseTaxCategoryId;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("sellingPrice")
    private Double sellingPrice;
    @SerializedName("taxCategoryId")
    private String taxCategoryId;
    @SerializedName("taxValue")
    private Double taxValue;
    @SerializedName("title")
    private String title;
    @SerializedName("wholeSalePrice")
    private Double wholeSalePrice;

    /**
     * Gson can instantiate through this no-argument constructor. Every field then starts null
     * except doNotBroadcast, which starts false.
     */
    public ProductModel()
    {
    }

    /**
     * The only accessor for doNotBroadcast.
     */
    public final boolean isDoNotBroadcast()
    {
        return this.doNotBroadcast;
    }

    public final void setBrandId(String s)
    {
        this.brandId = s;
    }

    public final void setCessValue(Double d)
    {
        this.cessValue = d;
    }

    public final void setCharges(Double d)
    {
        this.charges = d;
    }

    public final void setCompanyBarcode(String s)
    {
        this.companyBarcode = s;
    }

    public final void setCompanyCode(String s)
    {
        this.companyCode = s;
    }

    public final void setCompanyId(String s)
    {
        this.companyId = s;
    }

    public final void setCreatedDate(String s)
    {
        this.createdDate = s;
    }

    public final void setDescription(String s)
    {
        this.description = s;
    }

    public final void setGroupTypeId(Integer integer)
    {
        this.groupTypeId = integer;
    }

    public final void setHsnCode(String s)
    {
        this.hsnCode = s;
    }

    public final void setInventory(Integer integer)
    {
        this.inventory = integer;
    }

    /**
     * Writes the isSystem field; the method name drops the "is" prefix.
     */
    public final void setSystem(Integer integer)
    {
        this.isSystem = integer;
    }

    public final void setModifiedDate(String s)
    {
        this.modifiedDate = s;
    }

    public final void setMrp(Double d)
    {
        this.mrp = d;
    }

    public final void setName(String s)
    {
        this.name = s;
    }

    public final void setProductCategoryId(String s)
    {
        this.productCategoryId = s;
    }

    public final void setProductCode(String s)
    {
        this.productCode = s;
    }

    public final void setProductId(String s)
    {
        this.productId = s;
    }

    public final void setPurchaseRate(Double d)
    {
        this.purchaseRate = d;
    }

    public final void setPurchaseTaxCategoryId(String s)
    {
        this.purchaseTaxCategoryId = s;
    }

    public final void setRate(Double d)
    {
        this.rate = d;
    }

    public final void setSellingPrice(Double d)
    {
        this.sellingPrice = d;
    }

    public final void setTaxCategoryId(String s)
    {
        this.taxCategoryId = s;
    }

    public final void setTaxValue(Double d)
    {
        this.taxValue = d;
    }

    public final void setTitle(String s)
    {
        this.title = s;
    }

    /**
     * Returns the stored value as is, which is null until set or deserialized.
     */
    public final String getBrandId()
    {
        return this.brandId;
    }

    public final void setWholeSalePrice(Double d)
    {
        this.wholeSalePrice = d;
    }

    /**
     * Null when cessValue was never given, so unboxing to double without a check throws a
     * NullPointerException.
     */
    public final Double getCessValue()
    {
        return this.cessValue;
    }

    public final Double getCharges()
    {
        return this.charges;
    }

    public final String getCompanyBarcode()
    {
        return this.companyBarcode;
    }

    public final String getCompanyCode()
    {
        return this.companyCode;
    }

    public final String getCompanyId()
    {
        return this.companyId;
    }

    public final String getCreatedDate()
    {
        return this.createdDate;
    }

    public final String getDescription()
    {
        return this.description;
    }

    /**
     * Boxed Integer: null means no group type was supplied, which is distinct from 0.
     */
    public final Integer getGroupTypeId()
    {
        return this.groupTypeId;
    }

    public final String getHsnCode()
    {
        return this.hsnCode;
    }

    public final Integer getInventory()
    {
        return this.inventory;
    }

    /**
     * Reads isSystem and may return null, so comparing it to an int without a null check throws.
     */
    public final Integer getSystem()
    {
        return this.isSystem;
    }

    public final String getModifiedDate()
    {
        return this.modifiedDate;
    }

    public final Double getMrp()
    {
        return this.mrp;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getProductCategoryId()
    {
        return this.productCategoryId;
    }

    public final String getProductCode()
    {
        return this.productCode;
    }

    /**
     * Returns the productId string as stored; this class does not check that it is non-empty or
     * unique.
     */
    public final String getProductId()
    {
        return this.productId;
    }

    public final Double getPurchaseRate()
    {
        return this.purchaseRate;
    }

    public final String getPurchaseTaxCategoryId()
    {
        return this.purchaseTaxCategoryId;
    }

    public final Double getRate()
    {
        return this.rate;
    }

    public final Double getSellingPrice()
    {
        return this.sellingPrice;
    }

    public final String getTaxCategoryId()
    {
        return this.taxCategoryId;
    }

    public final Double getTaxValue()
    {
        return this.taxValue;
    }

    public final String getTitle()
    {
        return this.title;
    }

    /**
     * Null when no wholesale price was set or deserialized.
     */
    public final Double getWholeSalePrice()
    {
        return this.wholeSalePrice;
    }
}
