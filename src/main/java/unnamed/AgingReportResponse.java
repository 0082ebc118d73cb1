package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AgingReportResponse {
    private GroupedReport report;

    public void setReport(GroupedReport report) {
        this.report = report;
    }
}
