package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupData {
    private GstSummary2 totals;
    private List<GstSummary2> lines;

    public GstSummary2 getTotals() {
        return totals;
    }

    public List<GstSummary2> getLines() {
        return lines;
    }

    public void setLines(List<GstSummary2> lines) {
        this.lines = lines;
    }

    public void setTotals(GstSummary2 totals) {
        this.totals = totals;
    }
}
