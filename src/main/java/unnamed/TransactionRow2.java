package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized transaction row; cols holds the record's column values.
 */
public final class TransactionRow2 {

    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("cols")
    private TransactionRecord cols;
    @SerializedName("transactionListId")
    private String transactionListId;

    public final void setCols(TransactionRecord value) {
        this.cols = value;
    }

    public final void setTransactionId(String value) {
        this.transactionId = value;
    }

    public final void setTransactionListId(String value) {
        this.transactionListId = value;
    }

}
