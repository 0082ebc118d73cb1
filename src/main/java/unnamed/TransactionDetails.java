/*
 * Gson model for a transaction with an id, an amount, a group id and an add-ons flag; only
 * transactionId has accessors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionDetails {
    /**
     * When Gson is built to honour Expose, transactionId and the add-ons flag are read from JSON
     * but never written, while amount and groupId, which lack Expose, are skipped both ways.
     */
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("groupId")
    private String groupId;

    @Expose(serialize = false)
    @SerializedName("isTransAddOns")
    private Boolean transAddOns;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
