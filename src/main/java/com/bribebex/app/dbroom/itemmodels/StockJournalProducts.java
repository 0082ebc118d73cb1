/*
 * One product line of a stock journal print: name, quantity, MRP and a transaction product mode.
 * Each is boxed, so a missing key leaves it null.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class StockJournalProducts {
    @SerializedName("mrp")
    private Double  mrp;
    @SerializedName("name")
    private String  name;
    @SerializedName("qty")
    private Double  qty;
    /**
     * The mode is an Integer code whose values are not checked here; any number, or null, is
     * stored as given.
     */
    @SerializedName("transactionProductMode")
    private Integer transactionProductMode;

    public Double getMrp() {
        return this.mrp;
    }

    public String getName() {
        return this.name;
    }

    public Double getQty() {
        return this.qty;
    }

    public Integer getTransactionProductMode() {
        return this.transactionProductMode;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setTransactionProductMode(Integer transactionProductMode) {
        this.transactionProductMode = transactionProductMode;
    }
}
