package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryLine2 {
    private TransactionItem item;
    private String transactionId;
    private String transactionListId;

    public void setItem(TransactionItem item) {
        this.item = item;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionListId(String transactionListId) {
        this.transactionListId = transactionListId;
    }
}
