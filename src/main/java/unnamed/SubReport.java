package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SubReport {
    private GstSalesSummary totals;
    private String sectionCode;

    public void setTotals(GstSalesSummary totals) {
        this.totals = totals;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }
}
