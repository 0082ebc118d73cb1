package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailedSummary {
    private List<DetailedLine> rows;
    private SummaryTotals3 total;

    public List<DetailedLine> getRows() {
        return rows;
    }

    public void setRows(List<DetailedLine> rows) {
        this.rows = rows;
    }

    public void setTotal(SummaryTotals3 total) {
        this.total = total;
    }
}
