package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockReportSection {
    private ArrayList<TransactionQuery> items;
    private StockReportSummary summary;

    public ArrayList<TransactionQuery> getItems() {
        return items;
    }

    public void setItems(ArrayList<TransactionQuery> items) {
        this.items = items;
    }

    public void setSummary(StockReportSummary summary) {
        this.summary = summary;
    }
}
