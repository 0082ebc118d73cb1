/*
 * Holds a transaction request body that Gson serializes from three setter-filled fields: the
 * transaction id, the list id and a nested cols object. There are no getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Json request Pojo class
 */

public final class TransactionRequest2 {

    @SerializedName("transactionId")
    private String transactionId;


    @SerializedName("transactionListId")
    private String transactionListId;


    /**
     * Gson writes this nested record as a JSON object under "cols"; a null value is left out
     * unless Gson is set to serialize nulls.
     */
    @SerializedName("cols")
    private TransactionRecord8 cols;

    public final void setCols(final TransactionRecord8 cols) {
        this.cols = cols;
    }

    public final void setTransactionId(
            final String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(
            final String transactionListId) {
        this.transactionListId = transactionListId;
    }

}
