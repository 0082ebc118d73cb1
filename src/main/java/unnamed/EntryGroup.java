package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class EntryGroup {
    private ArrayList leadingRows;
    private ArrayList trailingRows;
    private String headers;
    private String children;
    private ArrayList entries;

    public ArrayList getLeadingRows() {
        return leadingRows;
    }

    public ArrayList getTrailingRows() {
        return trailingRows;
    }

    public String getHeaders() {
        return headers;
    }

    public String getChildren() {
        return children;
    }

    public ArrayList getEntries() {
        return entries;
    }
}
