package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DocumentList {
    private ArrayList<DocumentWrapper> items;

    public ArrayList<DocumentWrapper> getItems() {
        return items;
    }

    public void setItems(ArrayList<DocumentWrapper> items) {
        this.items = items;
    }
}
