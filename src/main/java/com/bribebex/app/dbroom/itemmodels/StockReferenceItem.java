/*
 * References another stock transaction by its id, its list id, its transaction date and a merge
 * transaction number. All four are held as strings and returned unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class StockReferenceItem {
    /**
     * mergeTransactionNumber is text, not a number, so leading zeros or letters survive a round
     * trip through JSON.
     */
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * The date stays as text, so ordering or comparing references by date needs parsing by the
     * caller; no format is checked here.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;

    public String getMergeTransactionNumber() {
        return this.mergeTransactionNumber;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getTransactionListId() {
        return this.transactionListId;
    }

    public void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
