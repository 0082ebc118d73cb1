/*
 * Gson row model that carries an account id, a cols object and a transaction id, each under its
 * SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionRow5 {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("cols")
    private TransactionPartyItem cols;
    /**
     * Expose only takes effect when Gson excludes unannotated fields; in that case transactionId
     * is read but never written, and accountId and cols are skipped entirely.
     */
    @Expose(serialize = false)
    @SerializedName("transactionId")
    private String transactionId;

    public final void setAccountId(String str) {
        this.accountId = str;
    }

    public final void setCols(TransactionPartyItem transactionPartyItem) {
        this.cols = transactionPartyItem;
    }

    public final void setTransactionId(String str) {
        this.transactionId = str;
    }
}
