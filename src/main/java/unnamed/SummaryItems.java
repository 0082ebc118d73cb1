package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryItems {
    private List<SummaryRow2> rows;
    private GstSummaryTotals totals;

    public List<SummaryRow2> getRows() {
        return rows;
    }

    public void setRows(List<SummaryRow2> rows) {
        this.rows = rows;
    }

    public void setTotals(GstSummaryTotals totals) {
        this.totals = totals;
    }
}
