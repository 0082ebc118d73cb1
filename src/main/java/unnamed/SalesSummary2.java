package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesSummary2 extends DetailedSection {
    private SummaryItems items;

    public void setItems(SummaryItems items) {
        this.items = items;
    }
}
