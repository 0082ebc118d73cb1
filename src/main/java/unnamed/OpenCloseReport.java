package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class OpenCloseReport {
    private ArrayList<ReportEntry3> entries;
    private ReportTotals7 totals;

    public ArrayList<ReportEntry3> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<ReportEntry3> entries) {
        this.entries = entries;
    }

    public void setTotals(ReportTotals7 totals) {
        this.totals = totals;
    }
}
