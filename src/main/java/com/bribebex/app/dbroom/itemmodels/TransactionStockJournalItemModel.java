/*
 * A Gson model for one product line in a stock journal, holding product identifiers, mrp and rate,
 * a selected batch type, a list of batches and a list of variant stock items. The getters and
 * setters pass values and list references straight through, and absent keys leave fields null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class TransactionStockJournalItemModel {

    @SerializedName("groupId")
    private String groupId;

    /**
     * mrp and rate are Doubles, so a missing key gives null, and using either in arithmetic
     * without a null check throws NullPointerException when unboxed.
     */
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("rate")
    private Double rate;

    /**
     * A boxed Integer stored as received. This class does not check it against the contents of
     * transactionProductBatches.
     */
    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    /**
     * Null when absent, empty for []. The getter returns this same list object, so edits through
     * it change this model.
     */
    @SerializedName("transactionProductBatches")
    private List<TransactionProductBatchItem> transactionProductBatches;

    @SerializedName("transactionProductId")
    private String transactionProductId;

    /**
     * The variants list is read from the JSON key "variants". It is separate from
     * transactionProductBatches, and neither list is derived from the other.
     */
    @SerializedName("variants")
    private List<TransactionProductStockItem> variants;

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

    public Integer getSelectedBatchType() {
        return selectedBatchType;
    }

    public List<TransactionProductBatchItem> getTransactionProductBatches() {
        return transactionProductBatches;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public List<TransactionProductStockItem> getVariants() {
        return variants;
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

    public void setSelectedBatchType(Integer selectedBatchType) {
        this.selectedBatchType = selectedBatchType;
    }

    public void setTransactionProductBatches(List<TransactionProductBatchItem> transactionProductBatches) {
        this.transactionProductBatches = transactionProductBatches;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    /**
     * The caller's list reference is stored as is, so it stays shared with the caller.
     */
    public void setVariants(List<TransactionProductStockItem> variants) {
        this.variants = variants;
    }
}
