/*
 * Describes one product batch line inside a transaction as a Gson-mapped bean. It carries the
 * batch's identity and dates, price and rate, stock and quantity, plus string references to
 * related transaction rows. Each getter and setter stores or returns its field unchanged, with no
 * checks or conversions.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PurchaseBatchItem {
    @SerializedName("additionalData")
    private String additionalData;
    @SerializedName("batchId")
    private String batchId;
    /**
     * Numeric fields are boxed Double or Integer, so each stays null when its key is absent; only
     * isAdded is primitive and defaults to false.
     */
    @SerializedName("batchMRP")
    private Double  batchMRP;
    @SerializedName("batchNumber")
    private String  batchNumber;
    /**
     * batchSize is held as text, not as a number, so any arithmetic on it needs explicit parsing
     * by the caller.
     */
    @SerializedName("batchSize")
    private String  batchSize;
    @SerializedName("currentStock")
    private Double  currentStock;
    /**
     * expDate and mfgDate are kept as raw strings; no date format is enforced or parsed here, so a
     * malformed value is stored as is.
     */
    @SerializedName("expDate")
    private String  expDate;
    /**
     * field1 to field4 are untyped text slots with no rule attached in this class; whatever string
     * is set is serialized back unchanged.
     */
    @SerializedName("field1")
    private String field1;
    @SerializedName("field2")
    private String  field2;
    @SerializedName("field3")
    private String  field3;
    @SerializedName("field4")
    private String  field4;
    /**
     * The explicit key keeps the JSON name as "isAdded". The accessor pair isAdded() and
     * setAdded() follows the boolean bean convention and has no effect on the key.
     */
    @SerializedName("isAdded")
    private boolean isAdded;
    @SerializedName("mfgDate")
    private String mfgDate;
    @SerializedName("opening")
    private Double opening;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    @SerializedName("productId")
    private String  productId;
    @SerializedName("purchaseRate")
    private Double purchaseRate;
    @SerializedName("qty")
    private Double qty;
    /**
     * refTId and refTpBatchId are opaque references stored as strings; nothing here checks that
     * they point at an existing row.
     */
    @SerializedName("refTId")
    private String  refTId;
    @SerializedName("refTpBatchId")
    private String  refTpBatchId;
    /**
     * These ids and productId are plain strings that no constructor requires, so a freshly built
     * or partly filled object has them null.
     */
    @SerializedName("transactionProductBatchId")
    private String  transactionProductBatchId;
    @SerializedName("transactionProductId")
    private String  transactionProductId;

    /**
     * Returns the flag as stored: false both when it was explicitly set so and when the JSON
     * omitted the key.
     */
    public boolean isAdded() {
        return this.isAdded;
    }

    public String getAdditionalData() {
        return this.additionalData;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public Double getBatchMRP() {
        return this.batchMRP;
    }

    public String getBatchNumber() {
        return this.batchNumber;
    }

    public String getBatchSize() {
        return this.batchSize;
    }

    public Double getCurrentStock() {
        return this.currentStock;
    }

    public String getExpDate() {
        return this.expDate;
    }

    public String getField1() {
        return this.field1;
    }

    public String getField2() {
        return this.field2;
    }

    public String getField3() {
        return this.field3;
    }

    public String getField4() {
        return this.field4;
    }

    public String getMfgDate() {
        return this.mfgDate;
    }

    public Double getOpening() {
        return this.opening;
    }

    public Integer getOrderNumber() {
        return this.orderNumber;
    }

    public String getProductId() {
        return this.productId;
    }

    public Double getPurchaseRate() {
        return this.purchaseRate;
    }

    public Double getQty() {
        return this.qty;
    }

    public String getRefTId() {
        return this.refTId;
    }

    public String getRefTpBatchId() {
        return this.refTpBatchId;
    }

    public String getTransactionProductBatchId() {
        return this.transactionProductBatchId;
    }

    public String getTransactionProductId() {
        return this.transactionProductId;
    }

    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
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

    public void setTransactionProductBatchId(String transactionProductBatchId) {
        this.transactionProductBatchId = transactionProductBatchId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }
}
