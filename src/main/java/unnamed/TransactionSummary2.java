/*
 * Gson model of one transaction summary row; markAsTotal turns the row into a total line by
 * setting mergeTransactionNumber to Total.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionSummary2 {
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("party")
    private String party;
    @SerializedName("netAmount")
    private Double netAmount;
    @SerializedName("status")
    private String status;

    public final void markAsTotal() {
        this.mergeTransactionNumber = "Total";
    }

    /**
     * netAmount is boxed, so it can stay null, and Gson leaves null fields out when serializing by
     * default.
     */
    public final void setNetAmount(Double d) {
        this.netAmount = d;
    }
}
