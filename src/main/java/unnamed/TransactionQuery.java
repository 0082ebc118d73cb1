/*
 * Gson request body naming an account, a transaction, a transaction list and a StockItem sent
 * under the key cols. Setters fill every field except transactionListId, which
 * resetTransactionListId sets to the constant "10003".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionQuery {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("transactionListId")
    private String transactionListId;

    @SerializedName("cols")
    private StockItem cols;

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setCols(StockItem cols) {
        this.cols = cols;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    /**
     * Until this is called transactionListId stays null, and Gson's default settings leave null
     * fields out of the JSON.
     */
    public final void resetTransactionListId() {
        this.transactionListId = "10003";
    }

}
