/*
 * Holds one batch row of a transaction product as a Gson-mapped bean. Each field is read from and
 * written to the JSON key named in its @SerializedName, and the accessors only read or replace
 * that field, with no checks or conversion.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Every boxed
 * field starts as null and isAdded as false, and a key missing from the JSON leaves that default
 * in place.
 */
public class TransactionProductBatchItem {

    /**
     * A primitive, so unlike the boxed fields it can never be null. An absent isAdded key reads as
     * false, and the value is always present when the object is serialized.
     */
    @SerializedName("isAdded")
    private boolean isAdded;

    @SerializedName("productId")
    private String productId;

    /**
     * Boxed Integer: a JSON value with a fractional part, such as 2.5, makes Gson fail the parse
     * rather than round it.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    @SerializedName("transactionProductId")
    private String transactionProductId;

    @SerializedName("refTId")
    private String refTId;

    @SerializedName("batchId")
    private String batchId;

    @SerializedName("batchNumber")
    private String batchNumber;

    /**
     * Both dates are kept as the raw strings from the JSON; nothing here parses or checks their
     * format.
     */
    @SerializedName("mfgDate")
    private String mfgDate;

    @SerializedName("expDate")
    private String expDate;

    /**
     * Held as a String, not a number, so any arithmetic on the batch size needs an explicit parse
     * by the caller.
     */
    @SerializedName("batchSize")
    private String batchSize;

    /**
     * The amount fields are boxed Double and may be null. Unboxing one, for example in batchMRP *
     * qty, throws NullPointerException when the key was absent.
     */
    @SerializedName("batchMRP")
    private Double batchMRP;

    @SerializedName("purchaseRate")
    private Double purchaseRate;

    @SerializedName("refTpBatchId")
    private String refTpBatchId;

    @SerializedName("currentStock")
    private Double currentStock;

    @SerializedName("qty")
    private Double qty;

    @SerializedName("opening")
    private Double opening;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("field1")
    private String field1;

    @SerializedName("field2")
    private String field2;

    @SerializedName("field3")
    private String field3;

    @SerializedName("field4")
    private String field4;

    /**
     * Getters return the stored value as is. With Gson's default settings, a field left null is
     * omitted from the serialized JSON.
     */
    public String getAdditionalData() {
        return additionalData;
    }

    public String getBatchId() {
        return batchId;
    }

    public Double getBatchMRP() {
        return batchMRP;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getBatchSize() {
        return batchSize;
    }

    public Double getCurrentStock() {
        return currentStock;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getField1() {
        return field1;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }

    public String getField4() {
        return field4;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public Double getOpening() {
        return opening;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getProductId() {
        return productId;
    }

    public Double getPurchaseRate() {
        return purchaseRate;
    }

    public Double getQty() {
        return qty;
    }

    public String getRefTId() {
        return refTId;
    }

    public String getRefTpBatchId() {
        return refTpBatchId;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    /**
     * Named isAdded rather than getIsAdded. Gson maps fields directly, so accessor names do not
     * affect the JSON key.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchMRP(Double batchMRP) {
        this.batchMRP = batchMRP;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBatchSize(String batchSize) {
        this.batchSize = batchSize;
    }

    public void setCurrentStock(Double currentStock) {
        this.currentStock = currentStock;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public void setOpening(Double opening) {
        this.opening = opening;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseRate(Double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public void setRefTpBatchId(String refTpBatchId) {
        this.refTpBatchId = refTpBatchId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }
}
