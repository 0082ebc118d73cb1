package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemSummaryReport2 extends CdunrReportData {
    private ArrayList items;
    private TaxDetails totals;

    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setTotals(TaxDetails totals) {
        this.totals = totals;
    }
}
