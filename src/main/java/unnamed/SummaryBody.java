package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryBody {
    private List<SummaryItem> rows;
    private SummaryTotals5 totals;

    public List<SummaryItem> getRows() {
        return rows;
    }

    public void setRows(List<SummaryItem> rows) {
        this.rows = rows;
    }

    public void setTotals(SummaryTotals5 totals) {
        this.totals = totals;
    }
}
