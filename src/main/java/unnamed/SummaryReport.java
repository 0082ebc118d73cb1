package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SummaryReport {
    private DetailTableModel detail;
    private ArrayList<ReportLine> lines;
    private AmountRow totals;

    public ArrayList<ReportLine> getLines() {
        return lines;
    }

    public void setDetail(DetailTableModel detail) {
        this.detail = detail;
    }

    public void setLines(ArrayList<ReportLine> lines) {
        this.lines = lines;
    }

    public void setTotals(AmountRow totals) {
        this.totals = totals;
    }
}
