package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerTotals {
    private Double creditTotal;
    private Double debitTotal;
    private ArrayList lines;
    private ArrayList<SummaryTotal2> summaryLines;

    public Double getCreditTotal() {
        return creditTotal;
    }

    public Double getDebitTotal() {
        return debitTotal;
    }

    public ArrayList getLines() {
        return lines;
    }

    public void setLines(ArrayList lines) {
        this.lines = lines;
    }

    public void setSummaryLines(ArrayList<SummaryTotal2> summaryLines) {
        this.summaryLines = summaryLines;
    }
}
