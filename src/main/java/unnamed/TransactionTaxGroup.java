package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TransactionTaxGroup {
    private List<TaxSummaryItem> items;
    private TaxSummaryItem summary;

    public void setItems(List<TaxSummaryItem> items) {
        this.items = items;
    }

    public void setSummary(TaxSummaryItem summary) {
        this.summary = summary;
    }
}
