package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportGroup {
    private ArrayList headers;
    private ArrayList rows;

    public ArrayList getHeaders() {
        return headers;
    }

    public ArrayList getRows() {
        return rows;
    }

    /** Header rows come before the group's rows, each list in the order added. */
    public void addHeader(Object row) {
        if (headers == null) {
            headers = new ArrayList();
        }
        headers.add(row);
    }

    public void addRow(Object row) {
        if (rows == null) {
            rows = new ArrayList();
        }
        rows.add(row);
    }
}
