package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyBalanceSummary {
    private List<PartyTaxLine> rows;
    private GstSummary2 total;

    public List<PartyTaxLine> getRows() {
        return rows;
    }

    public void setRows(List<PartyTaxLine> rows) {
        this.rows = rows;
    }

    public void setTotal(GstSummary2 total) {
        this.total = total;
    }
}
