package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportMetadata {

    /** Starts every amount at zero. */
    public void reset() {

    }

    private java.util.ArrayList<String> transactionIds;

    public void addTransactionId(String transactionId) {
        if (transactionIds == null) {
            transactionIds = new java.util.ArrayList<>();
        }
        transactionIds.add(transactionId);
    }
}
