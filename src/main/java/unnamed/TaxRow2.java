package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxRow2 {
    private TransactionRecord5 entry;
    private String code;

    public void setEntry(TransactionRecord5 entry) {
        this.entry = entry;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
