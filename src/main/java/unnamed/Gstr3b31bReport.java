package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Gstr3b31bReport {
    private ReportData3 report;

    public void setReport(ReportData3 report) {
        this.report = report;
    }
}
