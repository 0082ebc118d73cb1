package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Payload that links a transaction and its list entry to its column data.
 */
public final class TransactionRecord7 {
    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private String transactionListId;

    @SerializedName("cols")
    private TransactionModel2 cols;

    public final void setCols(TransactionModel2 transactionModel) {
        cols = transactionModel;
    }

    public final void setTransactionId(String str) {
        transactionId = str;
    }

    public final void setTransactionListId(String str) {
        transactionListId = str;
    }
}
