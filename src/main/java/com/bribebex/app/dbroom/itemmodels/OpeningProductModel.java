/*
 * Gson-mapped opening-stock line with a quantity, a rate and a transactionId; all three are boxed
 * or string fields that stay null when their keys are missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OpeningProductModel {


    /**
     * Nothing here multiplies qty by rate.
     */
    @SerializedName("qty")
    private Double qty;

    @SerializedName("rate")
    private Double rate;




    @SerializedName("transactionId")
    private String transactionId;


    public Double getQty() {
        return qty;
    }

    public Double getRate() {
        return rate;
    }




    public String getTransactionId() {
        return transactionId;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }





    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
