package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerReport {
    private LedgerSection3 section;
    private ArrayList<Object> rows;
    private TransactionRecord9 totals;

    public ArrayList<Object> getRows() {
        return rows;
    }

    public void setSection(LedgerSection3 section) {
        this.section = section;
    }

    public void setRows(ArrayList<Object> rows) {
        this.rows = rows;
    }

    public void setTotals(TransactionRecord9 totals) {
        this.totals = totals;
    }
}
