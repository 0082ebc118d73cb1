package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PaymentSummaryReport {
    private ArrayList<Object> items;
    private PaymentSummaryTotals totals;

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }

    public void setTotals(PaymentSummaryTotals totals) {
        this.totals = totals;
    }
}
