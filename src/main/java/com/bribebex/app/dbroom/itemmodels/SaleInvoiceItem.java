/*
 * Holds a sale value for one period, where the period is given as day-wise, week-wise and
 * month-wise labels plus a numeric month.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;


public class SaleInvoiceItem {
    @SerializedName("periodDayWise")
    private String periodDayWise;
    @Expose(serialize = false)
    @SerializedName("periodMonth")
    private Integer periodMonth;
    @SerializedName("periodMonthWise")
    private String periodMonthWise;
    @SerializedName("periodWeekWise")
    private String periodWeekWise;
    /**
     * saleValue is a boxed Double, so a period without a saleValue key stays null rather than 0.0.
     */
    @SerializedName("saleValue")
    private Double  saleValue;

    public String getPeriodDayWise() {
        return this.periodDayWise;
    }

    public Integer getPeriodMonth() {
        return this.periodMonth;
    }

    public String getPeriodMonthWise() {
        return this.periodMonthWise;
    }

    public String getPeriodWeekWise() {
        return this.periodWeekWise;
    }

    public Double getSaleValue() {
        return this.saleValue;
    }

    public void setPeriodDayWise(String periodDayWise) {
        this.periodDayWise = periodDayWise;
    }

    public void setPeriodMonth(Integer periodMonth) {
        this.periodMonth = periodMonth;
    }

    public void setPeriodMonthWise(String periodMonthWise) {
        this.periodMonthWise = periodMonthWise;
    }

    public void setPeriodWeekWise(String periodWeekWise) {
        this.periodWeekWise = periodWeekWise;
    }

    public void setSaleValue(Double saleValue) {
        this.saleValue = saleValue;
    }
}
