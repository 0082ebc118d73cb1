package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GstrSection {
    private ArrayList entries;
    private SectionTotals totals;

    public ArrayList getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<?> entries) {
        this.entries = entries;
    }

    public void setTotals(SectionTotals totals) {
        this.totals = totals;
    }
}
