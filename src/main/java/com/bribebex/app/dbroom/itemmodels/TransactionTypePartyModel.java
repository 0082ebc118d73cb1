package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * One party row of a transaction type form, keyed by transactionTypePartyId and linked to its form
 * by transactionTypeFormId.
 */
public class TransactionTypePartyModel {

    @JsonKey("accountGroupId")
    private String accountGroupId;

    /**
     * Boxed Integer, so a missing orderNumber reads as null rather than zero; unboxing it for
     * sorting would throw.
     */
    @JsonKey("orderNumber")
    private Integer orderNumber;

    @JsonKey("transactionTypeFormId")
    private String transactionTypeFormId;

    @JsonKey("transactionTypePartyId")
    private String transactionTypePartyId;

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public String getTransactionTypePartyId() {
        return transactionTypePartyId;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    public void setTransactionTypePartyId(String transactionTypePartyId) {
        this.transactionTypePartyId = transactionTypePartyId;
    }
}
