package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemSummaryResult {
    private DetailedSummary data;

    public void setData(DetailedSummary data) {
        this.data = data;
    }
}
