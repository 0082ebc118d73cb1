package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class OtherTaxModel {
    private List<GstSummary2> rows;
    private GstSummary2 total;

    public List<GstSummary2> getRows() {
        return rows;
    }

    public void setRows(List<GstSummary2> rows) {
        this.rows = rows;
    }

    public GstSummary2 getTotal() {
        return total;
    }

    public void setTotal(GstSummary2 total) {
        this.total = total;
    }
}
