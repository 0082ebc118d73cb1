package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Opening balance for a ledger. amountType is a boxed Integer whose meaning comes from the caller;
 * null when absent.
 */
public class OpeningLedgerModel {


    @pv2("amount")
    private Double amount;

    @pv2("amountType")
    private Integer amountType;

    @pv2("transactionId")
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
