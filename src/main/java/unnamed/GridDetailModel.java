package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GridDetailModel {
    private ArrayList rows;
    private DocumentTotals totals;

    public ArrayList getRows() {
        return rows;
    }

    public void setRows(ArrayList rows) {
        this.rows = rows;
    }

    public void setTotals(DocumentTotals totals) {
        this.totals = totals;
    }
}
