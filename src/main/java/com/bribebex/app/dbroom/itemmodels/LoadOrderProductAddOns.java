package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * Add-on attached to a product in a loaded order; every field maps to the JSON key named above it.
 */
public class LoadOrderProductAddOns {
    @JsonKey("addOnsId")
    private String addOnsId;

    /**
     * addOnsMode and mode are separate keys, held and set independently; neither is copied from
     * the other.
     */
    @JsonKey("addOnsMode")
    private Integer addOnsMode;

    /**
     * addOnsName and name are separate keys; neither falls back to the other.
     */
    @JsonKey("addOnsName")
    private String addOnsName;

    /**
     * addOnsNature and nature are likewise independent keys.
     */
    @JsonKey("addOnsNature")
    private Integer addOnsNature;

    /**
     * Boxed like the other codes here, so each may be null when its key is missing.
     */
    @JsonKey("addOnsType")
    private Integer addOnsType;

    @JsonKey("hsnCode")
    private String hsnCode;

    /**
     * Primitive boolean, so an absent key reads false.
     */
    @JsonKey("isAdded")
    private boolean isAdded;

    /**
     * Integer, not boolean; null when absent.
     */
    @JsonKey("isGst")
    private Integer isGst;

    @JsonKey("mode")
    private Integer mode;

    @JsonKey("name")
    private String name;

    @JsonKey("nature")
    private Integer nature;

    @JsonKey("orderNumber")
    private Integer orderNumber;

    /**
     * Percentage and value are stored as given; neither is computed from the other here.
     */
    @JsonKey("percentage")
    private Double percentage;

    /**
     * Purchase and sale account ids are stored separately; neither is derived from the other.
     */
    @JsonKey("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @JsonKey("saleAccountItemId")
    private String saleAccountItemId;

    @JsonKey("transactionId")
    private String transactionId;

    /**
     * These transaction ids arrive with the payload; none is generated here.
     */
    @JsonKey("transactionProductGroupId")
    private String transactionProductGroupId;

    @JsonKey("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;

    @JsonKey("value")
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

    /**
     * Sets the isAdded field; the setter name drops the "is" prefix while the getter keeps it.
     */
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
