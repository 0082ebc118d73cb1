package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.pv2;

/**
 * Groups one product's variants and add-ons under shared pricing and tax values, mapped by key
 * through pv2.
 */
public class TransactionProductLoadOrder {

    /**
     * cessValue and taxValue here correspond to the defaultCessValue and defaultTaxValue names in
     * TransactionProductItemModel. Code that maps between the two classes must pair them by hand.
     */
    @pv2("cessValue")
    private Double cessValue;
    @pv2("groupId")
    private String groupId;
    @pv2("hsnCode")
    private String hsnCode;
    @pv2("mrp")
    private Double mrp;
    @pv2("netAmount")
    private Double netAmount;
    @pv2("productId")
    private String productId;
    @pv2("productName")
    private String productName;
    /**
     * Each variant is a TransactionProductItemModel. The list is stored and returned as the same
     * reference, so changes through the getter reach this object.
     */
    @pv2("productVariants")
    private List<TransactionProductItemModel> productVariants;
    @pv2("rate")
    private Double rate;
    @pv2("taxValue")
    private Double taxValue;
    /**
     * The list may be null when the key is missing, so check it before you iterate.
     */
    @pv2("transactionProductAddOns")
    private List<TransactionProductAddOnsItemModel> transactionProductAddOns;

    public Double getCessValue() {
        return cessValue;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<TransactionProductItemModel> getProductVariants() {
        return productVariants;
    }

    public void setProductVariants(List<TransactionProductItemModel> productVariants) {
        this.productVariants = productVariants;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(Double taxValue) {
        this.taxValue = taxValue;
    }

    public List<TransactionProductAddOnsItemModel> getTransactionProductAddOns() {
        return transactionProductAddOns;
    }

    public void setTransactionProductAddOns(List<TransactionProductAddOnsItemModel> transactionProductAddOns) {
        this.transactionProductAddOns = transactionProductAddOns;
    }
}
