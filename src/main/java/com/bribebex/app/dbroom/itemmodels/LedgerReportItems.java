/*
 * Wraps a ledger report response: Gson fills the balance and the list of LedgerReportItemModel
 * rows from the JSON keys named in the annotations.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class LedgerReportItems {
    /**
     * Primitive double, so an absent balance reads as 0; paise are kept (141.6).
     */
    @SerializedName("currentBalance")
    private double currentBalance;

    /**
     * Stays null, not an empty list, when the key is absent. The getter returns this same list
     * reference, so changes made through it show in this object.
     */
    @SerializedName("ledgerItems")
    private List<LedgerReportItemModel> ledgerItems;

    public double getCurrentBalance() {
        return currentBalance;
    }

    public List<LedgerReportItemModel> getLedgerItems() {
        return ledgerItems;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setLedgerItems(List<LedgerReportItemModel> ledgerItems) {
        this.ledgerItems = ledgerItems;
    }
}
