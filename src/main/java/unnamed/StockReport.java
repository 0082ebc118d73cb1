package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockReport {
    private StockReportSection section;

    public void setSection(StockReportSection section) {
        this.section = section;
    }
}
