package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementSection {
    private StatementTotals totals;
    private ArrayList entries;

    public ArrayList getEntries() {
        return entries;
    }

    public void setTotals(StatementTotals totals) {
        this.totals = totals;
    }

    public void setEntries(ArrayList entries) {
        this.entries = entries;
    }
}
