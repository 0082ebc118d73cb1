/*
 * Groups a product's stock variants under one groupId as a Gson-mapped bean. It holds the
 * product's name, mrp and rate alongside two lists of TransactionProductStockItem, variants and
 * variantsOld, which the accessors return and replace by reference without copying.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionProductGroup {

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("rate")
    private Double rate;

    /**
     * No access modifier, so other classes in this package can read or replace variants and
     * variantsOld directly, bypassing the accessors. Both start null until set or read from JSON.
     */
    @SerializedName("variants")
    List<TransactionProductStockItem> variants;

    /**
     * variantsOld is its own key; nothing here fills it from variants or compares the two lists.
     */
    @SerializedName("variantsOld")
    List<TransactionProductStockItem> variantsOld;

    public String getGroupId() {
        return groupId;
    }

    public Double getMrp() {
        return mrp;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getRate() {
        return rate;
    }

    public List<TransactionProductStockItem> getVariants() {
        return variants;
    }

    public List<TransactionProductStockItem> getVariantsOld() {
        return variantsOld;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setVariants(List<TransactionProductStockItem> variants) {
        this.variants = variants;
    }

    public void setVariantsOld(List<TransactionProductStockItem> variantsOld) {
        this.variantsOld = variantsOld;
    }
}
