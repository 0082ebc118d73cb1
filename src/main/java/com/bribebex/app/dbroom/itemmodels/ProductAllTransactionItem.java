/*
 * Holds one product transaction row as delivered in JSON, with every field bound by Gson to its
 * @SerializedName key and no logic beyond get and set. Dates stay as raw strings and numeric
 * fields are boxed, so an absent key shows up as null rather than zero.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ProductAllTransactionItem {
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    /**
     * Kept as the text received. No date parsing or format check happens in this class, and the
     * same holds for transactionDate.
     */
    @SerializedName("modifiedDate")
    private String modifiedDate;

    @SerializedName("productId")
    private String productId;

    @SerializedName("productName")
    private String productName;

    @SerializedName("qty")
    private Double qty;

    /**
     * Integer code stored untouched. This class gives its values no meaning and allows null.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * transactionId is a String while transactionListId is an Integer. The two come from separate
     * keys, and nothing here ties one to the other.
     */
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private Integer transactionListId;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns null when the qty key was absent. Unboxing that result into a double then throws
     * NullPointerException.
     */
    public Double getQty() {
        return qty;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionListId() {
        return transactionListId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(Integer transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
