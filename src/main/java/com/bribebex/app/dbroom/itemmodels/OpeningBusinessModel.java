/*
 * Gson-mapped data pairing a business id and an opening date with a transaction date and an array
 * of transactionListId values.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OpeningBusinessModel {

    @SerializedName("BusinessID")
    private String BusinessID;

    @SerializedName("OpeningDate")
    private String OpeningDate;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionListId")
    private int[] transactionListId;

    public String getBusinessID() {
        return BusinessID;
    }

    public String getOpeningDate() {
        return OpeningDate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Returns the stored array itself, so changes to its elements change this object.
     */
    public int[] getTransactionListId() {
        return transactionListId;
    }

    public void setBusinessID(String businessId) {
        this.BusinessID = businessId;
    }

    public void setOpeningDate(String openingDate) {
        this.OpeningDate = openingDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionListId(int[] transactionListId) {
        this.transactionListId = transactionListId;
    }
}
