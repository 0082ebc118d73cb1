/*
 * Holds one add-on entry of a transaction, linked to it by transactionId and to its definition by
 * addOnsId, plus account item ids for sale and purchase. It carries two parallel sets of
 * descriptors, addOnsMode, addOnsName and addOnsNature beside mode, name and nature, each bound to
 * its own JSON key. Nothing here copies one set into the other, so they may hold different values.
 * Amounts are a percentage and a value, both Double.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAddOnsExpenseItem {
    @SerializedName("addOnsId")
    private String addOnsId;
    /**
     * addOnsMode and mode are separate keys, so setting one leaves the other as it was.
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
     * Primitive boolean: a missing key reads as false, the same as an explicit false, whereas the
     * Integer fields around it become null.
     */
    @SerializedName("adjustInTotal")
    private boolean adjustInTotal;
    @SerializedName("appliedOn")
    private Integer appliedOn;
    /**
     * The field is named isDefault, so its accessors are isDefault() and setDefault(). Gson still
     * uses the key isDefault from the annotation.
     */
    @SerializedName("isDefault")
    private boolean isDefault;
    /**
     * Integer rather than boolean, so Gson expects a JSON number here, and a JSON true or false
     * fails to parse.
     */
    @SerializedName("isGst")
    private Integer isGst;
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("name")
    private String name;
    @SerializedName("nature")
    private Integer nature;
    @SerializedName("orderNumber")
    private String orderNumber;
    /**
     * Both percentage and value are kept, and this class does not compute one from the other. A
     * caller that changes percentage must update value itself if the two should agree.
     */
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
    @SerializedName("value")
    private Double value;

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

    public Integer getAppliedOn() {
        return appliedOn;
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

    public String getOrderNumber() {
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

    public String getTransactionAddOnsId() {
        return transactionAddOnsId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Double getValue() {
        return value;
    }

    public boolean isAdjustInTotal() {
        return adjustInTotal;
    }

    public boolean isDefault() {
        return isDefault;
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

    public void setAdjustInTotal(boolean adjustInTotal) {
        this.adjustInTotal = adjustInTotal;
    }

    public void setAppliedOn(Integer appliedOn) {
        this.appliedOn = appliedOn;
    }

    /**
     * The parameter is named aDefault because default is a reserved word in Java.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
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

    public void setOrderNumber(String orderNumber) {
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

    public void setTransactionAddOnsId(String transactionAddOnsId) {
        this.transactionAddOnsId = transactionAddOnsId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
