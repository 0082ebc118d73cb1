/*
 * Gson model of a transaction's TDS entry: its account, the amount it applies to, the percentage
 * and the resulting amount, all readable and possibly null because they are boxed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionTdsModel {

    @SerializedName("transactionTdsId")
    private String transactionTdsId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("tdsAccountId")
    private String tdsAccountId;

    @SerializedName("appliedOnAmount")
    private Double appliedOnAmount;

    @SerializedName("percentage")
    private Double percentage;

    /**
     * amount is stored as received; this class never derives it from appliedOnAmount and
     * percentage.
     */
    @SerializedName("amount")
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

    /**
     * The only setter, so callers can assign the owning transaction id; every other field comes
     * from JSON.
     */
    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
