/*
 * Holds the core settings of one add-on as a Gson data object: IDs as strings, type and ordering
 * codes as Integer, percentage and value as Double, and a primitive adjustInTotal flag. Gson reads
 * and writes the private fields by reflection under their @SerializedName keys, and the accessors
 * return exactly what was stored. Its keys are a subset of TransactionTypeAddOnsItemModel's keys;
 * it has no name, mode, nature or account item IDs.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeAddOnsModel {

    public String getAddOnsId() {
        return addOnsId;
    }

    public Integer getAddOnsType() {
        return addOnsType;
    }

    /**
     * appliedOn and type are raw Integer codes; this class gives them no meaning and accepts any
     * value, null included.
     */
    public Integer getAppliedOn() {
        return appliedOn;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public Double getPercentage() {
        return percentage;
    }

    public String getTransactionTypeAddOnsId() {
        return transactionTypeAddOnsId;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public Integer getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    /**
     * Returns false, not null, when "adjustInTotal" was missing, because the field is a primitive
     * boolean.
     */
    public boolean isAdjustInTotal() {
        return adjustInTotal;
    }

    public void setAddOnsId(String addOnsId) {
        this.addOnsId = addOnsId;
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

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Setting percentage leaves value untouched, and the reverse holds too; both may be present at
     * once.
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTransactionTypeAddOnsId(String transactionTypeAddOnsId) {
        this.transactionTypeAddOnsId = transactionTypeAddOnsId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    @SerializedName("appliedOn")
    private Integer appliedOn;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("transactionTypeAddOnsId")
    private String transactionTypeAddOnsId;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("type")
    private Integer type;

    @SerializedName("value")
    private Double value;

    @SerializedName("adjustInTotal")
    private boolean adjustInTotal;

}
