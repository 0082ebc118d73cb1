package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class MetricGroup {
    private FooterRow4 totals;
    private List<FooterRow4> lines;

    public FooterRow4 getTotals() {
        return totals;
    }

    public List<FooterRow4> getLines() {
        return lines;
    }

    public void setLines(List<FooterRow4> lines) {
        this.lines = lines;
    }

    public void setTotals(FooterRow4 totals) {
        this.totals = totals;
    }
}
