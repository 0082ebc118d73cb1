package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryResponse {
    private LedgerStatement summary;

    public void setSummary(LedgerStatement summary) {
        this.summary = summary;
    }
}
