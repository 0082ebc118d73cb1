/*
 * Maps a JSON object of add-on data onto a plain bean through Gson. Each private field is bound by
 * @SerializedName to a key of the same spelling. Each getter and setter pair returns or replaces
 * that field with no checking, copying or derived value. No field depends on another, and nothing
 * here keeps them consistent, so any rule linking them is up to the code that fills the object.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAddOnsItemModel {

    /**
     * The annotation fixes the JSON key, so renaming the Java field keeps existing JSON readable,
     * while changing the annotation text stops the old key from being read.
     */
    @SerializedName("addOnsId")
    private String addOnsId;

    /**
     * Boxed Integer: it stays null when the key is missing or null in the JSON, and unboxing that
     * null into an int throws NullPointerException.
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
     * Primitive boolean: a missing key leaves false, so an absent value looks the same as an
     * explicit false.
     */
    @SerializedName("adjustInTotal")
    private boolean adjustInTotal;

    @SerializedName("appliedOn")
    private Integer appliedOn;

    /**
     * Gson binds by field, not by accessor, so the key stays isDefault even though the accessors
     * are isDefault() and setDefault().
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("isGst")
    private Integer isGst;

    /**
     * Separate from addOnsMode, as name and nature are from addOnsName and addOnsNature; nothing
     * here copies one into the other, so each is filled only from its own key.
     */
    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    /**
     * A String here but an Integer in TransactionColumn, so moving an order number between them
     * needs a conversion.
     */
    @SerializedName("orderNumber")
    private String orderNumber;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    @SerializedName("transactionAddOnsId")
    private String transactionAddOnsId;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Kept alongside percentage; this class computes neither from the other.
     */
    @SerializedName("value")
    private Double value;

    public String getAddOnsId() {
        return addOnsId;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
    }

    public Integer getAddOnsMode() {
        return addOnsMode;
    }

    public void setAddOnsMode(Integer addOnsMode) {
        this.addOnsMode = addOnsMode;
    }

    public String getAddOnsName() {
        return addOnsName;
    }

    public void setAddOnsName(String addOnsName) {
        this.addOnsName = addOnsName;
    }

    public Integer getAddOnsNature() {
        return addOnsNature;
    }

    public void setAddOnsNature(Integer addOnsNature) {
        this.addOnsNature = addOnsNature;
    }

    public Integer getAddOnsType() {
        return addOnsType;
    }

    public void setAddOnsType(Integer addOnsType) {
        this.addOnsType = addOnsType;
    }

    public boolean isAdjustInTotal() {
        return adjustInTotal;
    }

    public void setAdjustInTotal(boolean adjustInTotal) {
        this.adjustInTotal = adjustInTotal;
    }

    public Integer getAppliedOn() {
        return appliedOn;
    }

    public void setAppliedOn(Integer appliedOn) {
        this.appliedOn = appliedOn;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsGst() {
        return isGst;
    }

    public void setIsGst(Integer isGst) {
        this.isGst = isGst;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNature() {
        return nature;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public String getPurchaseAccountItemId() {
        return purchaseAccountItemId;
    }

    public void setPurchaseAccountItemId(String purchaseAccountItemId) {
        this.purchaseAccountItemId = purchaseAccountItemId;
    }

    public String getSaleAccountItemId() {
        return saleAccountItemId;
    }

    public void setSaleAccountItemId(String saleAccountItemId) {
        this.saleAccountItemId = saleAccountItemId;
    }

    public String getTransactionAddOnsId() {
        return transactionAddOnsId;
    }

    public void setTransactionAddOnsId(String transactionAddOnsId) {
        this.transactionAddOnsId = transactionAddOnsId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
