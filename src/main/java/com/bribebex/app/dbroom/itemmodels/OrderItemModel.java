/*
 * Holds one transaction entry as Gson maps it from JSON, keyed by the @SerializedName strings,
 * with plain getters and setters and no checks or derived values; OrderItems groups lists of these
 * entries.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OrderItemModel {
    /**
     * Every field is a boxed type, so any key missing from the JSON leaves it null; callers that
     * unbox dqty or the two Integer fields must check for null first.
     */
    @SerializedName("dqty")
    private Double dqty;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * prefix and suffix are stored apart from transactionNumber, and nothing here joins them into
     * one display value.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("suffix")
    private String suffix;
    /**
     * The date stays a raw string; this class neither parses nor checks its format.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private Integer transactionListId;
    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    public Double getDqty() {
        return dqty;
    }

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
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

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public void setDqty(Double dqty) {
        this.dqty = dqty;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
