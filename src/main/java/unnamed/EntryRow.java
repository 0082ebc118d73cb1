/*
 * Gson row model that pairs a cols payload with a transaction id. The Expose mark keeps the id out
 * of the output only when Gson is built to honour Expose annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class EntryRow {
    @SerializedName("cols")
    private TaxDetail cols;
    @SerializedName("transactionId")
    @Expose(serialize = false)
    private String transactionId;

    public final void setCols(TaxDetail cols) {
        this.cols = cols;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
