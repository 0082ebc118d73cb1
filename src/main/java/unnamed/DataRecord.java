package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DataRecord {
    private ArrayList<Object> items;
    private SectionTotals totals;

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public void setTotals(SectionTotals totals) {
        this.totals = totals;
    }
}
