package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionReport4 {
    private Object categorySummary;

    public void setCategorySummary(Object categorySummary) {
        this.categorySummary = categorySummary;
    }
}
