package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PlaceOfSupplyReport {
    private List<PlaceOfSupplyEntry> entries;
    private GstSummaryRow totals;

    public List<PlaceOfSupplyEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<PlaceOfSupplyEntry> entries) {
        this.entries = entries;
    }

    public void setTotals(GstSummaryRow totals) {
        this.totals = totals;
    }
}
