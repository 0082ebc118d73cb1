package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DocumentSummary {
    private ArrayList<TransactionColumnsPayload> entries;
    private SummaryTotal totals;

    public ArrayList<TransactionColumnsPayload> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<TransactionColumnsPayload> entries) {
        this.entries = entries;
    }

    public void setTotals(SummaryTotal totals) {
        this.totals = totals;
    }
}
