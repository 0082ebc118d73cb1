/*
 * Gson model pairing a transaction id with its row columns.
 */
package unnamed;
import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class TransactionColumns {
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("cols")
    private GstInvoiceRow4 cols;

    public final void setCols(final GstInvoiceRow4 cols) {
        this.cols = cols;
    }

    public final void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }
}
