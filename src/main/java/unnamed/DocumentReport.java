package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DocumentReport {
    private ArrayList<ReportRow> rows;
    private SummaryTotals2 totals;

    public ArrayList<ReportRow> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ReportRow> rows) {
        this.rows = rows;
    }

    public void setTotals(SummaryTotals2 totals) {
        this.totals = totals;
    }
}
