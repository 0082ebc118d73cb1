/*
 * Carries an outstanding amount together with a count as a Gson model.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OutStandingModel {
    @SerializedName("outStandingAmount")
    private Double outStandingAmount;
    /**
     * totalCount is a primitive int, so a missing key gives 0, while a missing outStandingAmount
     * gives null.
     */
    @SerializedName("totalCount")
    private int totalCount;

    public Double getOutStandingAmount() {
        return outStandingAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setOutStandingAmount(Double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
