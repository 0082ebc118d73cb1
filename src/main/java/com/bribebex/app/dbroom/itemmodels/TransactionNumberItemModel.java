/*
 * Carries the parts of one transaction number (prefix, suffix, other prefix, the number itself and
 * a merged form), mapped to JSON by Gson, with accessors only. The class never builds
 * mergeTransactionNumber from the other parts, so after a caller changes prefix, suffix or
 * transactionNumber the merged value keeps its old content until it is set again.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionNumberItemModel {
    @SerializedName("transactionNumberId")
    private String transactionNumberId;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("otherPrefix")
    private String otherPrefix;

    /**
     * Stored on its own; no getter or setter here recomputes it.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;

    public String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public String getOtherPrefix() {
        return otherPrefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionNumberId() {
        return transactionNumberId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setOtherPrefix(String otherPrefix) {
        this.otherPrefix = otherPrefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Changes only this field and leaves mergeTransactionNumber as it was.
     */
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionNumberId(String transactionNumberId) {
        this.transactionNumberId = transactionNumberId;
    }
}
