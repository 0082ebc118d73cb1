/*
 * Holds one add-on applied to a sale line, bound by Gson from JSON. It carries the add-on's
 * identifiers, integer codes for its mode, nature and type, a percentage and a value, sale and
 * purchase account item ids, and the transaction and product group it belongs to. Every method
 * gets or sets only one field. The class keeps no rule that ties percentage to value or relates
 * the codes to each other, so any such rule lives in the code that fills these objects.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionProductSaleAddOnsItem {

    @SerializedName("addOnsId")
    private String addOnsId;
    /**
     * addOnsMode and mode are separate JSON keys held in separate fields, and so are addOnsNature
     * and nature, and addOnsName and name. Setting one field of a pair leaves the other unchanged,
     * so code must read whichever one the JSON actually fills.
     */
    @SerializedName("addOnsMode")
    private Integer addOnsMode;
    @SerializedName("addOnsName")
    private String addOnsName;
    @SerializedName("addOnsNature")
    private Integer addOnsNature;
    @SerializedName("addOnsType")
    private Integer addOnsType;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("name")
    private String name;
    /**
     * An Integer code rather than a Boolean, and getIsGst returns it raw. Comparing it with an int
     * literal unboxes it and throws NullPointerException when the key was absent.
     */
    @SerializedName("isGst")
    private Integer isGst;
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("nature")
    private Integer nature;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    /**
     * Stored apart from value, and nothing here computes one from the other. Both are nullable
     * wrappers, so either may be null while the other is set.
     */
    @SerializedName("percentage")
    private Double percentage;
    /**
     * Both a purchase and a sale account item id are held side by side, and this class does not
     * choose between them.
     */
    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;
    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionProductGroupId")
    private String transactionProductGroupId;
    @SerializedName("transactionProductsAddOnsId")
    private String transactionProductsAddOnsId;
    @SerializedName("value")
    private Double value;
    /**
     * Primitive boolean that defaults to false. It is set independently of any id field, so a true
     * value does not mean the ids are filled.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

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

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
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

    public Integer getNature() {
        return nature;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionProductGroupId() {
        return transactionProductGroupId;
    }

    public void setTransactionProductGroupId(String transactionProductGroupId) {
        this.transactionProductGroupId = transactionProductGroupId;
    }

    public String getTransactionProductsAddOnsId() {
        return transactionProductsAddOnsId;
    }

    public void setTransactionProductsAddOnsId(String transactionProductsAddOnsId) {
        this.transactionProductsAddOnsId = transactionProductsAddOnsId;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * Returns name, which is stored independently of addOnsName and may differ from it.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
