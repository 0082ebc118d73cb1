package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DataSet {
    private ArrayList<ReportRow7> rows;
    private ReportTotals9 totals;

    public ArrayList<ReportRow7> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ReportRow7> rows) {
        this.rows = rows;
    }

    public void setTotals(ReportTotals9 totals) {
        this.totals = totals;
    }
}
