/*
 * Gson-mapped holder for one product line of a transaction, plus the batch fields further down,
 * whose getters and setters only read or store a value and add no logic of their own. Each JSON
 * key equals its field name, except isAdded, which maps to added. Numbers are boxed, so a key
 * missing from the JSON stays null, while the two primitive booleans default to false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so every value arrives through the setters or
 * through Gson's reflective field access.
 */
public final class TransactionProduct {

    /**
     * Ids and references, including refTId and refTpId, are plain strings; nothing here checks
     * that they are set or that they match any other record.
     */
    @SerializedName("transactionProductId")
    private String transactionProductId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productVariantId")
    private String productVariantId;

    @SerializedName("transactionLedgerId")
    private String transactionLedgerId;

    /**
     * Money and quantity fields are independent of each other: setting one leaves the rest
     * unchanged, e.g. setQty(2.0) does not touch amount, netAmount or taxableValue.
     */
    @SerializedName("mrp")
    private Double mrp;

    @SerializedName("percentage")
    private Double percentage;

    @SerializedName("rate")
    private Double rate;

    @SerializedName("additionalData")
    private String additionalData;

    @SerializedName("hsnCode")
    private String hsnCode;

    /**
     * Boxed, so a line read without qty returns null from getQty, and unboxing that result
     * directly throws NullPointerException.
     */
    @SerializedName("qty")
    private Double qty;

    /**
     * unitId, unitName and primaryUnitId are separate strings, so changing one never updates
     * another.
     */
    @SerializedName("unitId")
    private String unitId;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("groupId")
    private String groupId;

    /**
     * Integer codes like this one, status and selectedBatchType have no values defined in this
     * class, and any integer or null is stored as given.
     */
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;

    @SerializedName("netAmount")
    private Double netAmount;

    @SerializedName("taxableValue")
    private Double taxableValue;

    @SerializedName("refTId")
    private String refTId;

    @SerializedName("refTpId")
    private String refTpId;

    @SerializedName("taxCategoryId")
    private String taxCategoryId;

    @SerializedName("status")
    private Integer status;

    @SerializedName("selectedBatchType")
    private Integer selectedBatchType;

    @SerializedName("unitName")
    private String unitName;

    /**
     * The only field whose JSON name differs from its Java name; being primitive, it reads as
     * false when the key is absent.
     */
    @SerializedName("isAdded")
    private boolean added;

    /**
     * A primitive boolean that is false when the key is missing, read with isStockInventory and
     * written with the setter at the end of the class.
     */
    @SerializedName("stockInventory")
    private boolean stockInventory;

    /**
     * actualQty and packQuantity are kept apart from qty, and no conversion between them happens
     * here.
     */
    @SerializedName("actualQty")
    private Double actualQty;

    @SerializedName("packQuantity")
    private Double packQuantity;

    @SerializedName("primaryUnitId")
    private String primaryUnitId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    /**
     * Dates are kept as raw strings, with no parsing or format check.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("description")
    private String description;

    /**
     * An Integer, so null stays a distinct state from zero.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    
    /**
     * Like every getter here, returns the field as stored, which is null when it was never set or
     * was absent from the JSON.
     */
    public final String getTransactionProductId() {
        return this.transactionProductId;
    }

    
    public final Integer getTransactionProductMode() {
        return this.transactionProductMode;
    }

    
    public final Integer getStatus() {
        return this.status;
    }

    
    public final String getUnitId() {
        return this.unitId;
    }

    
    public final boolean isStockInventory() {
        return this.stockInventory;
    }

    /**
     * With a default Gson instance, a null stored here is left out of the JSON when the object is
     * written.
     */
    public final void setActualQty(Double actualQty) {
        this.actualQty = actualQty;
    }

    /**
     * The value is stored as an opaque string, and any structure inside it is not parsed here.
     */
    public final void setAdditionalData(String str) {
        this.additionalData = str;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setGroupId(String str) {
        this.groupId = str;
    }

    public final void setHsnCode(String str) {
        this.hsnCode = str;
    }

    public final void setModifiedDate(String str) {
        this.modifiedDate = str;
    }

    public final void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public final void setNetAmount(Double netAmount) {
        this.netAmount = netAmount;
    }

    public final void setOrderNumber(Integer num) {
        this.orderNumber = num;
    }

    public final void setPackQuantity(Double packQuantity) {
        this.packQuantity = packQuantity;
    }

    public final void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public final void setPrimaryUnitId(String str) {
        this.primaryUnitId = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setProductVariantId(String str) {
        this.productVariantId = str;
    }

    public final void setQty(Double qty) {
        this.qty = qty;
    }

    public final void setRate(Double rate) {
        this.rate = rate;
    }

    public final void setRefTId(String str) {
        this.refTId = str;
    }

    public final void setRefTpId(String str) {
        this.refTpId = str;
    }

    public final void setSelectedBatchType(Integer num) {
        this.selectedBatchType = num;
    }

    public final void setTaxCategoryId(String str) {
        this.taxCategoryId = str;
    }

    public final Double getActualQty() {

        return this.actualQty;
    }

    public final void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    
    public final String getAdditionalData() {
        return this.additionalData;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    
    public final Double getAmount() {
        return this.amount;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }

    
    public final String getDescription() {
        return this.description;
    }

    public final void setTransactionLedgerId(String str) {
        this.transactionLedgerId = str;
    }

    
    public final String getGroupId() {
        return this.groupId;
    }

    public final void setTransactionListId(Integer num) {
        this.transactionListId = num;
    }

    
    public final String getHsnCode() {
        return this.hsnCode;
    }

    public final void setTransactionProductId(String str) {
        this.transactionProductId = str;
    }

    
    public final String getModifiedDate() {
        return this.modifiedDate;
    }

    public final void setTransactionProductMode(Integer num) {
        this.transactionProductMode = num;
    }

    
    public final Double getMrp() {
        return this.mrp;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    
    public final Double getNetAmount() {
        return this.netAmount;
    }

    public final void setUnitId(String str) {
        this.unitId = str;
    }

    
    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    
    public final Double getPackQuantity() {
        return this.packQuantity;
    }

    
    public final Double getPercentage() {
        return this.percentage;
    }

    
    public final String getPrimaryUnitId() {
        return this.primaryUnitId;
    }

    
    public final String getProductId() {
        return this.productId;
    }

    
    public final String getProductVariantId() {
        return this.productVariantId;
    }

    
    public final Double getQty() {
        return this.qty;
    }

    
    public final Double getRate() {
        return this.rate;
    }

    
    public final String getRefTId() {
        return this.refTId;
    }

    
    public final String getRefTpId() {
        return this.refTpId;
    }

    
    public final Integer getSelectedBatchType() {
        return this.selectedBatchType;
    }

    
    public final String getTaxCategoryId() {
        return this.taxCategoryId;
    }

    
    public final Double getTaxableValue() {
        return this.taxableValue;
    }

    
    public final String getTransactionDate() {
        return this.transactionDate;
    }

    
    public final String getTransactionId() {
        return this.transactionId;
    }

    
    public final String getTransactionLedgerId() {
        return this.transactionLedgerId;
    }

    
    /**
     * Another Integer, so it is null when the JSON omits it.
     */
    public final Integer getTransactionListId() {
        return this.transactionListId;
    }

    /**
     * A batch line of the transaction (a row of transactionProductBatches) is posted in the same
     * shape: these name the batch row, the batch and the batch row it was brought from, and
     * stockInventory tells whether its product line moves stock.
     */
    @SerializedName("transactionProductBatchId")
    private String transactionProductBatchId;

    @SerializedName("batchId")
    private String batchId;

    @SerializedName("refTpBatchId")
    private String refTpBatchId;

    public final String getTransactionProductBatchId() {
        return this.transactionProductBatchId;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final String getRefTpBatchId() {
        return this.refTpBatchId;
    }

    public final void setTransactionProductBatchId(String transactionProductBatchId) {
        this.transactionProductBatchId = transactionProductBatchId;
    }

    public final void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public final void setRefTpBatchId(String refTpBatchId) {
        this.refTpBatchId = refTpBatchId;
    }

    /**
     * Overwrites whatever value Gson read, so the last call wins.
     */
    public final void setStockInventory(boolean stockInventory) {
        this.stockInventory = stockInventory;
    }
}
