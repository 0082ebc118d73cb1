/*
 * Carries quantities and amounts for one outstanding order line as Gson maps them; the last three
 * fields carry an @Expose flag that keeps them out of written JSON.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class OutStandingOrderItem {
    @SerializedName("dqty")
    private Double dqty;
    @SerializedName("outStandingAmount")
    private Double outStandingAmount;
    @SerializedName("qty")
    private Double qty;
    @SerializedName("roundAmount")
    @Expose(serialize = false)
    private Double roundAmount;
    @SerializedName("roundedAmount")
    @Expose(serialize = false)
    private Double roundedAmount;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    public Double getDqty() {
        return dqty;
    }

    public Double getOutStandingAmount() {
        return outStandingAmount;
    }

    public Double getQty() {
        return qty;
    }

    public Double getRoundAmount() {
        return roundAmount;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setDqty(Double dqty) {
        this.dqty = dqty;
    }

    public void setOutStandingAmount(Double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setRoundAmount(Double roundAmount) {
        this.roundAmount = roundAmount;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
