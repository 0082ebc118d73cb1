package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupedReport {
    private ArrayList<Object> items;
    private Object totals;
    private ArrayList<GroupEntry> entries;

    public ArrayList<Object> getItems() {
        return items;
    }

    public ArrayList<GroupEntry> getEntries() {
        return entries;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public void setTotals(Object totals) {
        this.totals = totals;
    }

    public void setEntries(ArrayList<GroupEntry> entries) {
        this.entries = entries;
    }
}
