package com.bribebex.app.dbroom.itemmodels;

import java.util.List;

import unnamed.JsonKey;

/**
 * Stock journal line. Variants are TransactionProductStockItem here, unlike the group model, which
 * uses TransactionProductItemModel for productVariants.
 */
public class TransactionStockJournalItemModel {

    @JsonKey("groupId")
    private String groupId;

    /**
     * Boxed prices stay null when the key is absent; unboxing them for arithmetic without a check
     * throws NullPointerException.
     */
    @JsonKey("mrp")
    private Double mrp;

    @JsonKey("productId")
    private String productId;

    @JsonKey("productName")
    private String productName;

    @JsonKey("rate")
    private Double rate;

    @JsonKey("selectedBatchType")
    private Integer selectedBatchType;

    /**
     * Both lists stay null when the key is absent, and the getters return the stored list, not a
     * copy.
     */
    @JsonKey("transactionProductBatches")
    private List<TransactionProductBatchItem> transactionProductBatches;

    @JsonKey("transactionProductId")
    private String transactionProductId;

    @JsonKey("variants")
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

    public void setVariants(List<TransactionProductStockItem> variants) {
        this.variants = variants;
    }
}
