package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportResult5 {
    private ReportSection section;
    private StockReport3 payload;

    public void setSection(ReportSection section) {
        this.section = section;
    }

    public void setPayload(StockReport3 payload) {
        this.payload = payload;
    }
}
