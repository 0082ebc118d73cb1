/*
 * Holds an add-on entry in a reduced shape. Compared with TransactionProductAddOnsItemModel it has
 * no name, mode, nature, saleAccountItemId, purchaseAccountItemId or isAdded fields. Gson writes
 * only the declared keys and by default ignores unknown keys when reading, so parsing a fuller
 * add-on JSON into this class silently drops those values. It has plain accessors and no logic.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionProductAddOnsModel {
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;

    @SerializedName("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;

    @SerializedName("addOnsId")
    private String addOnsId;

    /**
     * A boxed code, null if the key is absent, with no range check.
     */
    @SerializedName("addOnsType")
    private Integer addOnsType;

    /**
     * percentage and value are stored independently, and neither is computed from the other here.
     */
    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("value")
    private Double value;

    /**
     * An Integer, so Gson needs a JSON number for this key.
     */
    @SerializedName("isGst")
    private Integer isGst;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * A boxed Integer, null when missing.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    /**
     * addOnsName is kept, while the plain name key of the fuller add-on classes has no field here.
     */
    @SerializedName("addOnsName")
    private String addOnsName;

    /**
     * addOnsMode and addOnsNature are the only mode and nature codes this class carries.
     */
    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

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

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public Double getPercentage() {
        return percentage;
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

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setIsGst(Integer isGst) {
        this.isGst = isGst;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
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
     * Overwrites value only, leaving percentage untouched.
     */
    public void setValue(Double value) {
        this.value = value;
    }
}
