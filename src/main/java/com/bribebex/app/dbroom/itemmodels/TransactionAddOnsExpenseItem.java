package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Add-on or expense line on a transaction; it has both addOns-prefixed and plain mode, name and
 * nature fields, which are stored separately and are not kept in sync.
 */
public class TransactionAddOnsExpenseItem {
    @pv2("addOnsId")
    private String addOnsId;
    @pv2("addOnsMode")
    private Integer addOnsMode;
    @pv2("addOnsName")
    private String addOnsName;
    @pv2("addOnsNature")
    private Integer addOnsNature;
    @pv2("addOnsType")
    private Integer addOnsType;
    @pv2("adjustInTotal")
    private boolean adjustInTotal;
    @pv2("appliedOn")
    private Integer appliedOn;
    @pv2("isDefault")
    private boolean isDefault;
    @pv2("isGst")
    private Integer isGst;
    @pv2("mode")
    private Integer mode;
    @pv2("name")
    private String name;
    @pv2("nature")
    private Integer nature;
    @pv2("orderNumber")
    private String orderNumber;
    @pv2("percentage")
    private Double percentage;
    @pv2("purchaseAccountItemId")
    private String purchaseAccountItemId;
    @pv2("saleAccountItemId")
    private String saleAccountItemId;
    @pv2("transactionAddOnsId")
    private String transactionAddOnsId;
    @pv2("transactionId")
    private String transactionId;
    @pv2("value")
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

    public void setDefault(boolean aDefault) {
        // Assigns without this because the parameter is named aDefault.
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
