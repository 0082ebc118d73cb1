package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportSection {
    private ArrayList<Object> lines;
    private Object total;
    private ArrayList<TransactionEntry> entries;

    public ArrayList<Object> getLines() {
        return lines;
    }

    public ArrayList<TransactionEntry> getEntries() {
        return entries;
    }

    public void setLines(ArrayList<Object> lines) {
        this.lines = lines;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setEntries(ArrayList<TransactionEntry> entries) {
        this.entries = entries;
    }
}
