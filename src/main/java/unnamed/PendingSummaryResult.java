package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PendingSummaryResult {
    private TotalsReport data;

    public void setData(TotalsReport data) {
        this.data = data;
    }
}
