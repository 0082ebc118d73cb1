package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DataPayload {
    private ArrayList<Object> entries;
    private SummaryTotals totals;

    public ArrayList<Object> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<Object> entries) {
        this.entries = entries;
    }

    public void setTotals(SummaryTotals totals) {
        this.totals = totals;
    }
}
