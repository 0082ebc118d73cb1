package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DataModel {
    private ArrayList subReports;
    private Gstr2Totals totals;

    public ArrayList getSubReports() {
        return subReports;
    }

    public void setSubReports(ArrayList subReports) {
        this.subReports = subReports;
    }

    public void setTotals(Gstr2Totals totals) {
        this.totals = totals;
    }
}
