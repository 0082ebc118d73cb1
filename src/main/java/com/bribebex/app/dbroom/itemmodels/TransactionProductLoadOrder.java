/*
 * Holds one product as loaded for an order: product-level price and tax values alongside two
 * nested lists. One list holds variant lines typed as TransactionProductItemModel, and the other
 * holds add-on entries typed as TransactionProductAddOnsItemModel. Gson fills each field from its
 * key, and the methods only get and set. Nothing here sums variant amounts into netAmount or ties
 * either list to the parent values.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductLoadOrder {

    /**
     * cessValue and taxValue have no default* counterparts here. This class does not relate them
     * to the defaultCessValue or defaultTaxValue of the variant lines.
     */
    @SerializedName("cessValue")
    private Double cessValue;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("hsnCode")
    private String hsnCode;
    @SerializedName("mrp")
    private Double mrp;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    /**
     * Null rather than an empty list when the JSON has no productVariants key, so code that
     * iterates it must check for null first. The getter returns the stored list itself, so changes
     * made through it show up in this object.
     */
    @SerializedName("productVariants")
    private List<TransactionProductItemModel> productVariants;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("taxValue")
    private Double taxValue;
    /**
     * Follows the same rule as productVariants: null when the key is absent, and returned by
     * reference rather than copied.
     */
    @SerializedName("transactionProductAddOns")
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
