package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemReport {
    private ArrayList<Object> items;
    private ItemTotals totals;

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public void setTotals(ItemTotals totals) {
        this.totals = totals;
    }
}
