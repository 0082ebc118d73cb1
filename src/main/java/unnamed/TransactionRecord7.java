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

    // Members that the report code calls.
    private TransactionModel2 transaction;

    public void setTransaction(TransactionModel2 transaction) {
        this.transaction = transaction;
    }

    // Members that the report code calls.
    private String entryId;
    private String accountCode;

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }
}
