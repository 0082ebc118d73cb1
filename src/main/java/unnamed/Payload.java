package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Payload {
    private ArrayList<TransactionRow> items;
    private GstLineItem summary;

    public ArrayList<TransactionRow> getItems() {
        return items;
    }

    public void setItems(ArrayList<TransactionRow> items) {
        this.items = items;
    }

    public void setSummary(GstLineItem summary) {
        this.summary = summary;
    }
}
