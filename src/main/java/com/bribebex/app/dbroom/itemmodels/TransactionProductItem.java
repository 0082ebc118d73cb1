package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Holds one product line of a transaction, with each field tied by its pv2 annotation to the key
 * given in quotes. Every field starts null or false until a setter or the mapper fills it, so
 * callers must handle null before unboxing the Double and Integer values.
 */
public class TransactionProductItem {

    @pv2("actualQty")
    private Double actualQty;
    @pv2("additionalData")
    private String additionalData;
    @pv2("amount")
    private Double amount;
    @pv2("description")
    private String description;
    @pv2("groupId")
    private String groupId;
    @pv2("modifiedDate")
    private String modifiedDate;
    @pv2("mrp")
    private Double mrp;
    @pv2("netAmount")
    private Double netAmount;
    /**
     * Here packQuantity is a Double, while TransactionProductItemModel stores it as an Integer.
     * Copying a value between the two needs a conversion, and any fraction is lost going to the
     * Integer.
     */
    @pv2("packQuantity")
    private Double packQuantity;
    @pv2("primaryUnitId")
    private String primaryUnitId;
    @pv2("productId")
    private String productId;
    @pv2("productVariantId")
    private String productVariantId;
    @pv2("qty")
    private Double qty;
    @pv2("rate")
    private Double rate;
    @pv2("refTId")
    private String refTId;
    @pv2("refTpId")
    private String refTpId;
    /**
     * This field is named transactionStatus in Java but maps to the key "status". Renaming the key
     * would break the mapping even though getTransactionStatus keeps the same name.
     */
    @pv2("status")
    private Integer transactionStatus;
    @pv2("taxCategoryId")
    private String taxCategoryId;
    @pv2("taxableValue")
    private Double taxableValue;
    @pv2("transactionDate")
    private String transactionDate;
    @pv2("transactionId")
    private String transactionId;
    @pv2("transactionLedgerId")
    private String transactionLedgerId;
    @pv2("transactionListId")
    private Integer transactionListId;
    @pv2("transactionProductId")
    private String transactionProductId;
    @pv2("transactionProductMode")
    private Integer transactionProductMode;
    @pv2("unitId")
    private String unitId;
    @pv2("unitName")
    private String unitName;
    /**
     * This is a primitive boolean, so a missing key leaves it false and can't be told apart from
     * an explicit false.
     */
    @pv2("stockInventory")
    private boolean stockInventory;
    /**
     * The field is named isAdded, but its accessors are isAdded and setAdded, not isIsAdded. Code
     * that finds properties by getter name will see "added" while the mapped key stays "isAdded".
     */
    @pv2("isAdded")
    private boolean isAdded;

    public Double getActualQty() {
        return actualQty;
    }

    public void setActualQty(Double actualQty) {
        this.actualQty = actualQty;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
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

    public Double getPackQuantity() {
        return packQuantity;
    }

    public void setPackQuantity(Double packQuantity) {
        this.packQuantity = packQuantity;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public void setProductVariantId(String productVariantId) {
        this.productVariantId = productVariantId;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getRefTId() {
        return refTId;
    }

    public void setRefTId(String refTId) {
        this.refTId = refTId;
    }

    public String getRefTpId() {
        return refTpId;
    }

    public void setRefTpId(String refTpId) {
        this.refTpId = refTpId;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public void setTaxCategoryId(String taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public Double getTaxableValue() {
        return taxableValue;
    }

    public void setTaxableValue(Double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionLedgerId() {
        return transactionLedgerId;
    }

    public void setTransactionLedgerId(String transactionLedgerId) {
        this.transactionLedgerId = transactionLedgerId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public String getTransactionProductId() {
        return transactionProductId;
    }

    public void setTransactionProductId(String transactionProductId) {
        this.transactionProductId = transactionProductId;
    }

    public Integer getTransactionProductMode() {
        return transactionProductMode;
    }

    public void setTransactionProductMode(Integer transactionProductMode) {
        this.transactionProductMode = transactionProductMode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isStockInventory() {
        return stockInventory;
    }

    public void setStockInventory(boolean stockInventory) {
        this.stockInventory = stockInventory;
    }

    public boolean isAdded() {
        return isAdded;
    }

    /**
     * Assigns the field without this, which works only because the parameter is named added and
     * doesn't shadow isAdded.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }

    public Integer getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(Integer transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
