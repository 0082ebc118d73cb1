package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CategoryReport {
    private List<?> items;
    private SummaryTotals summaryTotals;

    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        return (List<T>) items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setSummaryTotals(SummaryTotals summaryTotals) {
        this.summaryTotals = summaryTotals;
    }
}
