package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class EntryGroup {
    private ArrayList leadingRows;
    private ArrayList trailingRows;

    public ArrayList getLeadingRows() {
        return leadingRows;
    }

    public ArrayList getTrailingRows() {
        return trailingRows;
    }

    /** A group keeps its header rows ahead of its detail rows, each list in the order added. */
    public void addHeaderRow(Object row) {
        if (leadingRows == null) {
            leadingRows = new ArrayList();
        }
        leadingRows.add(row);
    }

    public void addHeader(Object row) {
        addHeaderRow(row);
    }

    public void addDetailRow(Object row) {
        if (trailingRows == null) {
            trailingRows = new ArrayList();
        }
        trailingRows.add(row);
    }

    public void addChild(Object row) {
        addDetailRow(row);
    }

    public void addEntry(Object row) {
        addDetailRow(row);
    }

    public ArrayList getHeaders() {
        return leadingRows;
    }

    public ArrayList getChildren() {
        return trailingRows;
    }

    public ArrayList getEntries() {
        return trailingRows;
    }
}
