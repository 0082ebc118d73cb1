/*
 * Holds the full add-on field set plus two taxable-value Doubles, mapped to JSON by Gson through
 * @SerializedName. Each getter and setter returns or replaces one field as stored, with no checks
 * and no values worked out from others. The two taxable-value fields are declared after the other
 * accessors but behave the same way. Boxed fields stay null until JSON or a setter fills them,
 * while the two boolean flags start as false.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionAddOnsSaleItem {

    /**
     * The key must be spelled addOnsId exactly; a payload using another spelling leaves this field
     * null.
     */
    @SerializedName("addOnsId")
    private String addOnsId;

    @SerializedName("addOnsMode")
    private Integer addOnsMode;

    @SerializedName("addOnsName")
    private String addOnsName;

    @SerializedName("addOnsNature")
    private Integer addOnsNature;

    /**
     * No range check: any Integer, or null, is kept.
     */
    @SerializedName("addOnsType")
    private Integer addOnsType;

    @SerializedName("adjustInTotal")
    private boolean adjustInTotal;

    @SerializedName("appliedOn")
    private Integer appliedOn;

    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * An Integer, not a boolean like isDefault, so it can be null and no true/false rule is
     * enforced.
     */
    @SerializedName("isGst")
    private Integer isGst;

    /**
     * mode, name and nature come from their own keys, apart from addOnsMode, addOnsName and
     * addOnsNature.
     */
    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("nature")
    private Integer nature;

    @SerializedName("orderNumber")
    private String orderNumber;

    /**
     * Held as given; this class does not apply it to value or to either taxable value.
     */
    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("purchaseAccountItemId")
    private String purchaseAccountItemId;

    @SerializedName("saleAccountItemId")
    private String saleAccountItemId;

    /**
     * transactionAddOnsId and transactionId are separate keys; setting one leaves the other
     * unchanged.
     */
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
        // Writes the isDefault field; the setter name drops the is prefix, but Gson still uses the
        // key isDefault.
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

    // A row of transactionAddOns also keeps the taxable value of the whole transaction and the
    // share of it the add-on applies to; the DAOs fill both when they save the transaction.
    @SerializedName("fullTaxableValue")
    private Double fullTaxableValue;

    /**
     * Read from its own key; nothing here checks it against fullTaxableValue, so it may exceed it,
     * or be null while that one is set.
     */
    @SerializedName("addOnTaxableValue")
    private Double addOnTaxableValue;

    /**
     * Null until set, since fullTaxableValue has no default.
     */
    public Double getFullTaxableValue() {
        return fullTaxableValue;
    }

    public void setFullTaxableValue(Double fullTaxableValue) {
        this.fullTaxableValue = fullTaxableValue;
    }

    public Double getAddOnTaxableValue() {
        return addOnTaxableValue;
    }

    public void setAddOnTaxableValue(Double addOnTaxableValue) {
        // Stores the given reference, null included, replacing any earlier value.
        this.addOnTaxableValue = addOnTaxableValue;
    }

}
