/*
 * Describes one add-on line of a transaction product group: ids, name, percentage, value, mode and
 * nature codes, sale and purchase account item ids, an isGst code and hsnCode, plus a second set
 * of addOns name, mode and nature fields. It declares the same JSON keys with the same Java types
 * as TransactionProductAddOnsItemModel, so JSON written from one parses into the other with no
 * field lost. Accessors only, and nothing here derives value from percentage.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionProductAddOnsExpenseItem {
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    @SerializedName("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;

    @SerializedName("addOnsId")
    private String addOnsId;

    /**
     * An Integer code with no range check, null if the key is absent.
     */
    @SerializedName("addOnsType")
    private Integer addOnsType;

    @SerializedName("name")
    private String name;

    /**
     * percentage and value are separate boxed Doubles that the class never relates, so a caller
     * that derives one from the other must set both.
     */
    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("value")
    private Double value;

    /**
     * mode and nature sit beside addOnsMode and addOnsNature. The class keeps all four
     * independently and copies nothing between them.
     */
    @SerializedName("mode")
    private Integer mode;

    @SerializedName("nature")
    private Integer nature;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    /**
     * isGst is an Integer, not a boolean, so Gson expects a JSON number here, and a JSON true or
     * false makes parsing fail with a syntax error. A missing key leaves null.
     */
    @SerializedName("isGst")
    private Integer isGst;

    /**
     * Stored as the given text, with no check.
     */
    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * An Integer here, unlike the String orderNumber in TransactionLedgerModel.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("addOnsName")
    private String addOnsName;

    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

    /**
     * A primitive flag, false when the key is absent, and unlike the boxed fields it is never
     * null.
     */
    @SerializedName("isAdded")
    private boolean  isAdded;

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

    /**
     * Returns the boxed value, so comparing it with an int unboxes it and throws
     * NullPointerException when it is null.
     */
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
     * Writes isAdded. Gson sets the field itself when parsing, so this method is bypassed then.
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

    /**
     * Overwrites value only; percentage is left unchanged.
     */
    public void setValue(Double value) {
        this.value = value;
    }
}
