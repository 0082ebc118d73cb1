package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionEntry2 {
    private TransactionRecord item;
    private String transactionId;
    private String transactionListId;

    public void setItem(TransactionRecord item) {
        this.item = item;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
