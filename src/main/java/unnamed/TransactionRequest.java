/*
 * Gson model of a transaction request. Only amount has a setter, and resetTransactionListId sets
 * the list id to the string "Total"; the other fields stay null unless Gson fills them while
 * parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionRequest {
    @SerializedName("transactionListId")
    private String transactionListId;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("party")
    private String party;
    @SerializedName("notes")
    private String notes;
    @SerializedName("amount")
    private Double amount;

    public final void setAmount(Double amount) {
        this.amount = amount;
    }
    public final void resetTransactionListId() {
        this.transactionListId = "Total";
    }
}
