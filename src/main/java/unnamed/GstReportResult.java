package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstReportResult {
    private ItemTotals2 sectionReport;

    public void setSectionReport(ItemTotals2 sectionReport) {
        this.sectionReport = sectionReport;
    }
}
