package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportResponse2 {
    private ArrayList<Object> rows;
    private StockTotals2 totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(StockTotals2 totals) {
        this.totals = totals;
    }
}
