/*
 * Holds six money and stock totals for a profit-and-loss result as a plain Gson-mapped bean, with
 * one getter and one setter per value. Nothing here derives one figure from another: net profit,
 * net loss, income and expense are each stored exactly as given.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * Every field is a boxed Double, so a key missing from the JSON leaves it null rather than 0.0,
 * and unboxing it in arithmetic throws NullPointerException.
 */
public class ProfitLoss {
    @SerializedName("closingStock")
    private Double closingStock;
    @SerializedName("netExpense")
    private Double netExpense;
    @SerializedName("netIncome")
    private Double netIncome;
    @SerializedName("netLoss")
    private Double netLoss;
    @SerializedName("netProfit")
    private Double netProfit;
    @SerializedName("openingStock")
    private Double openingStock;

    public Double getClosingStock() {
        return closingStock;
    }

    public Double getNetExpense() {
        return netExpense;
    }

    public Double getNetIncome() {
        return netIncome;
    }

    public Double getNetLoss() {
        return netLoss;
    }

    public Double getNetProfit() {
        return netProfit;
    }

    public Double getOpeningStock() {
        return openingStock;
    }

    public void setClosingStock(Double closingStock) {
        this.closingStock = closingStock;
    }

    public void setNetExpense(Double netExpense) {
        this.netExpense = netExpense;
    }

    public void setNetIncome(Double netIncome) {
        this.netIncome = netIncome;
    }

    public void setNetLoss(Double netLoss) {
        this.netLoss = netLoss;
    }

    public void setNetProfit(Double netProfit) {
        this.netProfit = netProfit;
    }

    public void setOpeningStock(Double openingStock) {
        this.openingStock = openingStock;
    }
}
