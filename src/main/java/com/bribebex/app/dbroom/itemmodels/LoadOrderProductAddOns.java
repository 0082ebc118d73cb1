/*
 * Holds one add-on record with its ids, names, codes, tax fields, amounts and linking transaction
 * ids, as Gson reads them from the keys in the annotations. Several values appear under two keys:
 * addOnsName beside name, addOnsMode beside mode, and addOnsNature beside nature. Each field in a
 * pair is stored and returned separately, with no syncing between them. Apart from the primitive
 * isAdded flag, every field is a reference type that stays null when its key is absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LoadOrderProductAddOns {
    /**
     * addOnsId and transactionProductsAddOnsId are separate keys; neither is derived from the
     * other.
     */
    @SerializedName("addOnsId")
    private String addOnsId;

    /**
     * Integer codes are stored as received. Comparing two of them with == compares Integer
     * references, which matches by value only within the small cached range, so compare them with
     * equals instead.
     */
    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("addOnsName")
    private String addOnsName;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    /**
     * Kept as the raw string sent; no format is checked.
     */
    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * Primitive, so it reads false when absent. Gson binds it by the field's annotation, so the
     * accessor names isAdded and setAdded do not affect the key.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

    /**
     * An Integer rather than a boolean, so it keeps whatever number the payload sends and is null
     * when absent.
     */
    @SerializedName("isGst")
    private Integer isGst;

    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    /**
     * Stored as sent; the class does not sort or renumber by it.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    /**
     * percentage and value are both boxed Doubles kept as sent. This class never computes one from
     * the other, so a caller reading either must handle null.
     */
    @SerializedName("percentage")
    private Double percentage;

    /**
     * purchaseAccountItemId and saleAccountItemId are separate ids bound from their own keys, and
     * either may be null.
     */
    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    /**
     * transactionId, transactionProductGroupId and transactionProductsAddOnsId are raw string ids
     * from their own keys; nothing here checks that they refer to anything.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    @SerializedName("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;

    /**
     * Boxed, so an absent value stays null, and unboxing it for arithmetic throws
     * NullPointerException.
     */
    @SerializedName("value")
    private Double value;

    public LoadOrderProductAddOns() {
    }

    public String getAddOnsId() {
        return addOnsId;
    }

    public Integer getAddOnsMode() {
        return addOnsMode;
    }

    public String getAddOnsName() {
        return addOnsName;
    }

    public Integer getAddOnsNature() {
        return addOnsNature;
    }

    public Integer getAddOnsType() {
        return addOnsType;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Integer getIsGst() {
        return isGst;
    }

    public Integer getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public Integer getNature() {
        return nature;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public Double getPercentage() {
        return percentage;
    }

    public String getPurchaseAccountItemId() {
        return purchaseAccountItemId;
    }

    public String getSaleAccountItemId() {
        return saleAccountItemId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionProductGroupId() {
        return transactionProductGroupId;
    }

    public String getTransactionProductsAddOnsId() {
        return transactionProductsAddOnsId;
    }

    public Double getValue() {
        return value;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public void setAddOnsMode(Integer addOnsMode) {
        this.addOnsMode = addOnsMode;
    }

    public void setAddOnsName(String addOnsName) {
        this.addOnsName = addOnsName;
    }

    public void setAddOnsNature(Integer addOnsNature) {
        this.addOnsNature = addOnsNature;
    }

    public void setAddOnsType(Integer addOnsType) {
        this.addOnsType = addOnsType;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setIsGst(Integer isGst) {
        this.isGst = isGst;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setPurchaseAccountItemId(String purchaseAccountItemId) {
        this.purchaseAccountItemId = purchaseAccountItemId;
    }

    public void setSaleAccountItemId(String saleAccountItemId) {
        this.saleAccountItemId = saleAccountItemId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionProductGroupId(String transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }

    public void setTransactionProductsAddOnsId(String transactionProductsAddOnsId) {
        this.transactionProductsAddOnsId = transactionProductsAddOnsId;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
