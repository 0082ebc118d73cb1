package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemGroup {
    private List<ItemRowEntry> entries;
    private ItemGroupTotal total;
    private SummaryTotals summaryTotals;
    private List<SummaryTotals> items;

    public List<ItemRowEntry> getEntries() {
        return entries;
    }

    public SummaryTotals getSummaryTotals() {
        return summaryTotals;
    }

    public List<SummaryTotals> getItems() {
        return items;
    }

    public void setEntries(List<ItemRowEntry> entries) {
        this.entries = entries;
    }

    public void setTotal(ItemGroupTotal total) {
        this.total = total;
    }

    public void setItems(List<SummaryTotals> items) {
        this.items = items;
    }

    public void setSummaryTotals(SummaryTotals summaryTotals) {
        this.summaryTotals = summaryTotals;
    }
}
