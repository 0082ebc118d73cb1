/*
 * Carries a reduced set of the add-on fields through Gson. It keeps the add-on id, the prefixed
 * mode, name and nature, the type, flags, amounts and transaction links. It has no unprefixed
 * mode, name or nature and no purchase or sale account item ids. Each getter and setter reads or
 * replaces one field as stored. Keys for the absent fields are skipped when JSON is read and never
 * written.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAddOnsModel {

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("addOnsName")
    private String addOnsName;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    /**
     * Primitive boolean, so serializing always writes adjustInTotal, as false when it was never
     * set.
     */
    @SerializedName("adjustInTotal")
    private boolean adjustInTotal;

    @SerializedName("appliedOn")
    private Integer appliedOn;

    /**
     * Like adjustInTotal, isDefault is always present in output JSON and starts as false.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * Boxed, unlike the two boolean flags; with Gson's default settings a null isGst is left out
     * of the output JSON.
     */
    @SerializedName("isGst")
    private Integer isGst;

    /**
     * A String here, so a numeric order number in the JSON arrives as its text.
     */
    @SerializedName("orderNumber")
    private String orderNumber;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("transactionAddOnsId")
    private String transactionAddOnsId;

    @SerializedName("transactionId")
    private String transactionId;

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

    /**
     * Returns the boxed value, which is null if never set, so callers summing values must test for
     * null.
     */
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
