/*
 * Gson-mapped row holding a sale value for one period, with the period given as day-, week- and
 * month-wise labels plus a separate periodMonth key; the class implements Serializable. Equality
 * rests on periodMonth alone, so two items with the same periodMonth but different saleValue are
 * equal, and getChildList and isInitiallyExpanded give the fixed answers null and false for every
 * instance.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;
import java.util.List;


public class MonthlySaleInvoiceItem implements Serializable {

    @SerializedName("periodDayWise")
    private String periodDayWise;
    /**
     * Boxed Double that stays null when the key is absent, so unboxing it to double would throw
     * NullPointerException.
     */
    @SerializedName("saleValue")
    private Double saleValue;
    @Expose(serialize = false)
    @SerializedName("periodMonth")
    private String periodMonth;
    @SerializedName("periodMonthWise")
    private String periodMonthWise;
    @SerializedName("periodWeekWise")
    private String periodWeekWise;

    public String getPeriodDayWise() {
        return periodDayWise;
    }

    public Double getSaleValue() {
        return saleValue;
    }

    public void setPeriodDayWise(String periodDayWise) {
        this.periodDayWise = periodDayWise;
    }

    public void setSaleValue(Double saleValue) {
        this.saleValue = saleValue;
    }

    public String getPeriodMonth() {
        return periodMonth;
    }

    public String getPeriodMonthWise() {
        return periodMonthWise;
    }

    public String getPeriodWeekWise() {
        return periodWeekWise;
    }

    public void setPeriodMonth(String periodMonth) {
        this.periodMonth = periodMonth;
    }

    public void setPeriodMonthWise(String periodMonthWise) {
        this.periodMonthWise = periodMonthWise;
    }

    public void setPeriodWeekWise(String periodWeekWise) {
        this.periodWeekWise = periodWeekWise;
    }

    public List<String> getChildList() {
        return null;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MonthlySaleInvoiceItem) {
            MonthlySaleInvoiceItem model = (MonthlySaleInvoiceItem) obj;
            // Items whose periodMonth is null only equal other items with a null periodMonth. hashCode is
            // not overridden, so equal items may land in different hash buckets.
            return periodMonth == null ? model.getPeriodMonth() == null : periodMonth.equals(model.getPeriodMonth());
        }
        return false;
    }
}
