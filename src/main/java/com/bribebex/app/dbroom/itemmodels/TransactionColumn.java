/*
 * Holds a product line for a transaction as a Gson bean, with nested lists for add-ons and
 * batches. The @Expose marks take effect only when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. Under that setting every field is read from JSON, but the
 * seven marked serialize = false are left out when writing, so a read-then-write drops them.
 * Without that builder option, every field is both read and written. The accessors store and
 * return references as given.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;



public class TransactionColumn {

    @Expose
    @SerializedName("addOns")
    private List<ProductAddOnsItemModel> addOns;

    /**
     * Read from JSON but not written, so this id is lost on a round trip, while
     * baseTransactionNumber below is kept.
     */
    @Expose(serialize = false)
    @SerializedName("baseTransactionListId")
    private String baseTransactionListId;

    @Expose
    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    /**
     * brandName through groupId, and itemDescription, are read-only for JSON: they are filled when
     * parsing and never written back.
     */
    @Expose(serialize = false)
    @SerializedName("brandName")
    private String brandName;

    @Expose(serialize = false)
    @SerializedName("categoryName")
    private String categoryName;

    @Expose(serialize = false)
    @SerializedName("companyName")
    private String companyName;

    @Expose(serialize = false)
    @SerializedName("description")
    private String description;

    @Expose(serialize = false)
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("hsn")
    private String hsn;

    @Expose(serialize = false)
    @SerializedName("itemDescription")
    private String itemDescription;

    @Expose
    @SerializedName("itemName")
    private String itemName;

    /**
     * mrp, rate, qty, taxableValue and netAmount are independent Doubles; nothing here computes
     * one from another or keeps them consistent.
     */
    @Expose
    @SerializedName("mrp")
    private Double mrp;

    @Expose
    @SerializedName("netAmount")
    private Double netAmount;

    /**
     * An Integer here, whereas the add-on classes keep orderNumber as a String.
     */
    @Expose
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @Expose
    @SerializedName("productBatches")
    private List<ProductBatchesItem> productBatches;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("productId")
    private String productId;

    /**
     * Null when absent; unboxing it to a double for arithmetic then throws NullPointerException.
     */
    @Expose
    @SerializedName("qty")
    private Double qty;

    @Expose
    @SerializedName("rate")
    private Double rate;

    @Expose
    @SerializedName("taxableValue")
    private Double taxableValue;

    /**
     * Exposed in both directions, so it survives a read-then-write, unlike the serialize = false
     * fields.
     */
    @Expose
    @SerializedName("transactionProductId")
    private String transactionProductId;

    @Expose
    @SerializedName("unitId")
    private String unitId;

    @Expose
    @SerializedName("unitName")
    private String unitName;

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<ProductAddOnsItemModel> getAddOns() {
        return addOns;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setAddOns(List<ProductAddOnsItemModel> addOns) {
        this.addOns = addOns;
    }

    public String getBaseTransactionListId() {
        return baseTransactionListId;
    }

    public void setBaseTransactionListId(String baseTransactionListId) {
        this.baseTransactionListId = baseTransactionListId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Shares its list the same way as addOns: the list returned is the stored one, and it may be
     * null.
     */
    public List<ProductBatchesItem> getProductBatches() {
        return productBatches;
    }

    /**
     * Null is accepted and kept.
     */
    public void setProductBatches(List<ProductBatchesItem> productBatches) {
        this.productBatches = productBatches;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Stores the given name as is; nothing ties it to unitId.
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

}
