/*
 * A Gson-annotated row holding a transaction id, a transaction list id and a TransactionModel2
 * under "cols". It has setters and no getters, so its values are filled in code and read back only
 * through Gson's field access.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DetailRow3 {
    @SerializedName("cols")
    private TransactionModel2 cols;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("transactionListId")
    private String transactionListId;

    public final void setCols(TransactionModel2 productBalanceRow) {
        cols = productBalanceRow;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
