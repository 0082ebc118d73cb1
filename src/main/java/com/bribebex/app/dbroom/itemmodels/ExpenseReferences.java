/*
 * Points at an earlier expense by its date and number, as Gson reads them from JSON.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ExpenseReferences {

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * This is a boxed Integer, so a missing number is null, and a JSON value with a fraction or
     * non-numeric text makes Gson throw while parsing.
     */
    @SerializedName("transactionNumber")
    private Integer transactionNumber;

    public String getTransactionDate() {
        return transactionDate;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
