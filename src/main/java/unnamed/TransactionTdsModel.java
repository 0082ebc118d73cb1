package unnamed;

/**
 * TDS entry of a transaction; only transactionId can be set, the rest are read back as
 * deserialized.
 */
public final class TransactionTdsModel {

    @pv2("transactionTdsId")
    private String transactionTdsId;

    @pv2("transactionId")
    private String transactionId;

    @pv2("tdsAccountId")
    private String tdsAccountId;

    @pv2("appliedOnAmount")
    private Double appliedOnAmount;

    /**
     * Values are nullable Doubles, so callers must check for null before arithmetic.
     */
    @pv2("percentage")
    private Double percentage;

    @pv2("amount")
    private Double amount;

    public final Double getAmount() {
        return this.amount;
    }

    public final Double getAppliedOnAmount() {
        return this.appliedOnAmount;
    }

    public final Double getPercentage() {
        return this.percentage;
    }

    public final String getTdsAccountId() {
        return this.tdsAccountId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionTdsId() {
        return this.transactionTdsId;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
