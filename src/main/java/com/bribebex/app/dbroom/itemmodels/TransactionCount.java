package com.bribebex.app.dbroom.itemmodels;

import unnamed.cc0;
import unnamed.pv2;

/**
 * Plain holder for a transaction's count figures. Every field is a boxed type, so each value may
 * be null when unset.
 */
public class TransactionCount {
    @pv2("currentCount")
    private Integer currentCount;
    @pv2("roundedAmount")
    private Double roundedAmount;
    @pv2("totalCount")
    private Integer totalCount;
    /**
     * This field alone carries the extra cc0 annotation, so renaming or moving it means keeping
     * both annotations together.
     */
    @cc0(serialize = false)
    @pv2("transactionId")
    private String transactionId;

    public Integer getCurrentCount() {
        return currentCount;
    }

    public Double getRoundedAmount() {
        return roundedAmount;
    }

    /**
     * May be null. Unboxing it into an int without a check throws a NullPointerException.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    public void setRoundedAmount(Double roundedAmount) {
        this.roundedAmount = roundedAmount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
