package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupRow2 {
    private GstExportRow entry;
    private String transactionId;

    public void setEntry(GstExportRow entry) {
        this.entry = entry;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
