/*
 * Gson body that pairs a transaction id with its SupplyRow columns under "cols"; the @Expose
 * setting on the id only applies when Gson excludes fields that lack @Expose.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class SyncTransactionRequest {
    @Expose(
            serialize = false
    )
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("cols")
    private SupplyRow cols;

    public final void setCols(SupplyRow cols) {
        this.cols = cols;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
