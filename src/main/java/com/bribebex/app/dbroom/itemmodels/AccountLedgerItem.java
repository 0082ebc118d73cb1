/*
 * Holds a total and a string amount type read from JSON. The code neither interprets the type
 * string nor applies it to the sign of the total.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountLedgerItem {
    @SerializedName("total")
    private Double total;
    @SerializedName("amountType")
    private String amountType;

    public String getAmountType() {
        return amountType;
    }

    public Double getTotal() {
        return total;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setTotal(Double total) {
        this.total = total;
    }
}
