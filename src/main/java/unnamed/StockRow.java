package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockRow {
    private GstInvoiceLine line;
    private ProductGroupSummary summary;
    private String sectionName;

    public void setLine(GstInvoiceLine line) {
        this.line = line;
    }

    public void setSummary(ProductGroupSummary summary) {
        this.summary = summary;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
