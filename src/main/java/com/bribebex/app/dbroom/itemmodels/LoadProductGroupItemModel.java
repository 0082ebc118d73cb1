/*
 * Holds one product group as Gson maps it from JSON. Gson fills each field from the key named in
 * its @SerializedName, and the getters and setters only read and write those fields, with no
 * checks or conversion. Besides its own pricing and tax values, the group carries three nested
 * lists: productVariants, transactionProductAddOns and transactionProductBatches. One JSON object
 * therefore deserializes into a small tree rooted here. Every scalar field is a boxed type, so any
 * key missing from the JSON leaves its field null rather than zero or false.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


/**
 * Gson builds instances through the implicit no-argument constructor and then sets fields by
 * reflection. So the setters below never run during parsing, and any logic added to them would not
 * apply to parsed data.
 */
public class LoadProductGroupItemModel {

    /**
     * Boxed Integer, so unboxing it into an int throws NullPointerException when the key was
     * absent. Check for null before doing arithmetic or comparisons.
     */
    @SerializedName("baseTransactionListId")
    private Integer baseTransactionListId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("baseTransactionNumber")
    private String baseTransactionNumber;

    /**
     * The field keeps the is prefix while its accessors are named getCessApplicable and
     * setCessApplicable. The JSON key is still isCessApplicable, because Gson reads the annotation
     * on the field, not the accessor names.
     */
    @SerializedName("isCessApplicable")
    private Boolean isCessApplicable;

    /**
     * The default-prefixed values sit beside unprefixed ones with the same stem, such as
     * defaultHsnCode and hsnCode, or defaultTaxCategoryId and taxCategoryId. Each is stored on its
     * own, and nothing in this class copies one into the other or falls back from one to the
     * other.
     */
    @SerializedName("defaultCessValue")
    private Double defaultCessValue;

    @SerializedName("defaultHsnCode")
    private String defaultHsnCode;

    @SerializedName("defaultSellingPrice")
    private Double defaultSellingPrice;

    @SerializedName("defaultTaxCategoryId")
    private String defaultTaxCategoryId;

    @SerializedName("defaultTaxCategoryName")
    private String defaultTaxCategoryName;

    @SerializedName("defaultTaxValue")
    private Double defaultTaxValue;

    @SerializedName("defaultWholeSalePrice")
    private Double defaultWholeSalePrice;

    @SerializedName("description")
    private String description;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * The money fields are Doubles, so sums carry binary rounding. For example, 0.1 plus 0.2 gives
     * 0.30000000000000004, and callers totalling these values must round for display.
     */
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("netAmount")
    private Double netAmount;

    /**
     * Taken as a plain Integer. No ordering or uniqueness across groups is enforced here.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("productName")
    private String productName;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("taxCategoryName")
    private String taxCategoryName;

    @SerializedName("transactionProductId")
    private String transactionProductId;

    /**
     * Gson uses the generic type argument to parse each array entry as a LoadProductItemModel with
     * that class's own annotations. A missing key leaves the list null, while an empty JSON array
     * gives an empty list, so callers must handle both before iterating.
     */
    @SerializedName("productVariants")
    private List<LoadProductItemModel> productVariants;

    /**
     * As with productVariants, the element type comes from the field's generic argument. A missing
     * key gives null, not an empty list.
     */
    @SerializedName("transactionProductAddOns")
    private List<LoadOrderProductAddOns> transactionProductAddOns;

    @SerializedName("transactionProductBatches")
    private List<PurchaseBatchItem> transactionProductBatches;

    public Integer getBaseTransactionListId() {
        return baseTransactionListId;
    }

    public String getBaseTransactionNumber() {
        return baseTransactionNumber;
    }

    /**
     * Returns the boxed value as stored, so a plain if test on it throws NullPointerException when
     * the key was missing.
     */
    public Boolean getCessApplicable() {
        return isCessApplicable;
    }

    public Double getDefaultCessValue() {
        return defaultCessValue;
    }

    public String getDefaultHsnCode() {
        return defaultHsnCode;
    }

    public Double getDefaultSellingPrice() {
        return defaultSellingPrice;
    }

    public String getDefaultTaxCategoryId() {
        return defaultTaxCategoryId;
    }

    public String getDefaultTaxCategoryName() {
        return defaultTaxCategoryName;
    }

    public Double getDefaultTaxValue() {
        return defaultTaxValue;
    }

    public Double getDefaultWholeSalePrice() {
        return defaultWholeSalePrice;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getGroupTypeId() {
        return groupTypeId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing variants through the result
     * changes this model directly.
     */
    public List<LoadProductItemModel> getProductVariants() {
        return productVariants;
    }

    public Double getRate() {
        return rate;
    }

    public Integer getSelectedBatchType() {
        return selectedBatchType;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    /**
     * Returns the stored list reference unchanged, and may be null if the key was absent.
     */
    public List<LoadOrderProductAddOns> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    /**
     * Same as the other list getters: no copy, and null when the JSON had no
     * transactionProductBatches key.
     */
    public List<PurchaseBatchItem> getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    /**
     * Setters store the argument as given, including null, and perform no validation. They serve
     * callers that build or edit a model in code, since Gson parsing bypasses them.
     */
    public void setBaseTransactionListId(Integer baseTransactionListId) {
        this.baseTransactionListId = baseTransactionListId;
    }

    public void setBaseTransactionNumber(String baseTransactionNumber) {
        this.baseTransactionNumber = baseTransactionNumber;
    }

    /**
     * Writes isCessApplicable, even though the parameter and method drop the is prefix.
     */
    public void setCessApplicable(Boolean cessApplicable) {
        isCessApplicable = cessApplicable;
    }

    public void setDefaultCessValue(Double defaultCessValue) {
        this.defaultCessValue = defaultCessValue;
    }

    public void setDefaultHsnCode(String defaultHsnCode) {
        this.defaultHsnCode = defaultHsnCode;
    }

    public void setDefaultSellingPrice(Double defaultSellingPrice) {
        this.defaultSellingPrice = defaultSellingPrice;
    }

    public void setDefaultTaxCategoryId(String defaultTaxCategoryId) {
        this.defaultTaxCategoryId = defaultTaxCategoryId;
    }

    public void setDefaultTaxCategoryName(String defaultTaxCategoryName) {
        this.defaultTaxCategoryName = defaultTaxCategoryName;
    }

    public void setDefaultTaxValue(Double defaultTaxValue) {
        this.defaultTaxValue = defaultTaxValue;
    }

    public void setDefaultWholeSalePrice(Double defaultWholeSalePrice) {
        this.defaultWholeSalePrice = defaultWholeSalePrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list are seen through this
     * model too.
     */
    public void setProductVariants(List<LoadProductItemModel> productVariants) {
        this.productVariants = productVariants;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setSelectedBatchType(Integer selectedBatchType) {
        this.selectedBatchType = selectedBatchType;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public void setTransactionProductAddOns(List<LoadOrderProductAddOns> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }

    public void setTransactionProductBatches(List<PurchaseBatchItem> transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

}
