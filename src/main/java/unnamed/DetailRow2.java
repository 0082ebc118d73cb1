package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailRow2 {
    private DetailEntry entry;
    private String transactionId;

    public void setEntry(DetailEntry entry) {
        this.entry = entry;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
