package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportData3 {
    private ArrayList rows;
    private TaxDetail2 total;

    public ArrayList getRows() {
        return rows;
    }

    public void setRows(ArrayList rows) {
        this.rows = rows;
    }

    public void setTotal(TaxDetail2 total) {
        this.total = total;
    }
}
