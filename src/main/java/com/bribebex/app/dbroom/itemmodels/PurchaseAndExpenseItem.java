/*
 * Carries two totals, expense and purchase, which Gson reads and writes under the keys named in
 * @SerializedName.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class PurchaseAndExpenseItem {
    /**
     * Both totals are boxed, so an absent total stays null and callers must check for null before
     * summing.
     */
    @SerializedName("totalExpense")
    private Double totalExpense;
    @SerializedName("totalPurchase")
    private Double totalPurchase;

    public Double getTotalExpense() {
        return totalExpense;
    }

    public Double getTotalPurchase() {
        return totalPurchase;
    }

    public void setTotalExpense(Double totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setTotalPurchase(Double totalPurchase) {
        this.totalPurchase = totalPurchase;
    }
}
