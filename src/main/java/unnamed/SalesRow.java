package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesRow {
    private Transaction3 transaction;
    private String transactionListId;
    private String transactionId;

    public void setTransaction(Transaction3 transaction) {
        this.transaction = transaction;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
