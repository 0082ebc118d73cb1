package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportGroup {
    private String headers;
    private ArrayList rows;

    public String getHeaders() {
        return headers;
    }

    public ArrayList getRows() {
        return rows;
    }
}
