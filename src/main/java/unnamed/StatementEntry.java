package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementEntry {
    private Transaction2 transaction;
    private String transactionId;
    private String transactionListId;

    public void setTransaction(Transaction2 transaction) {
        this.transaction = transaction;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
