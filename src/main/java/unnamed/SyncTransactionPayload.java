/*
 * Gson body that pairs a transaction id with its RcmTransactionRow columns under "cols";
 * @Expose(serialize = false) only takes effect when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class SyncTransactionPayload {
    @Expose(
            serialize = false
    )
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("cols")
    private RcmTransactionRow cols;

    public final void setCols(RcmTransactionRow request) {
        this.cols = request;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
