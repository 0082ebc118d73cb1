/*
 * Holds one add-on entry as a Gson data object. IDs and the name are strings; addOnsType,
 * appliedOn, mode, nature, orderNumber and type are Integer codes; percentage and value are Double
 * amounts; adjustInTotal is a primitive flag. Gson maps each private field to the JSON key in its
 * @SerializedName by reflection. The accessors only pass values through, with no validation and no
 * defaults.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypeAddOnsItemModel {

    public String getAddOnsId() {
        return addOnsId;
    }

    /**
     * These Integer codes come back null when their key was missing; comparing one with == against
     * an int literal unboxes it and throws NullPointerException in that case.
     */
    public Integer getAddOnsType() {
        return addOnsType;
    }

    public Integer getAppliedOn() {
        return appliedOn;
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

    /**
     * orderNumber is only stored here; this class never sorts or compares entries by it.
     */
    public Integer getOrderNumber() {
        return orderNumber;
    }

    /**
     * percentage and value are both kept as given; this class neither picks one over the other nor
     * computes one from the other.
     */
    public Double getPercentage() {
        return percentage;
    }

    /**
     * purchaseAccountItemId and saleAccountItemId are stored side by side, and this class does not
     * choose between them.
     */
    public String getPurchaseAccountItemId() {
        return purchaseAccountItemId;
    }

    public String getSaleAccountItemId() {
        return saleAccountItemId;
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
     * adjustInTotal is a primitive boolean, so a missing "adjustInTotal" key yields false rather
     * than null.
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

    /**
     * Compared with TransactionTypeAddOnsModel, this class adds name, mode, nature and the
     * purchase and sale account item IDs under their own keys. The shared keys are identical, so
     * JSON for either class parses into the other, and the extra fields are left unset.
     */
    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    @SerializedName("appliedOn")
    private Integer appliedOn;

    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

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
