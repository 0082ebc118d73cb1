package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxSummaryReport {
    private ArrayList items;
    private TaxDetail2 totals;

    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setTotals(TaxDetail2 totals) {
        this.totals = totals;
    }
}
