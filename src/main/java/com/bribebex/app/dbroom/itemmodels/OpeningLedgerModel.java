/*
 * Gson-mapped opening-ledger entry: a Double amount, an Integer amountType and a transactionId,
 * each null when its key is absent; no code here interprets amountType.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OpeningLedgerModel {


    @SerializedName("amount")
    private Double amount;

    /**
     * Boxed Integer; unboxing it while null throws NullPointerException.
     */
    @SerializedName("amountType")
    private Integer amountType;

    @SerializedName("transactionId")
    private String transactionId;


    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }


    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }


    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
