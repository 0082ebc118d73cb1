package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Data {
    private ArrayList<ItemRow2> rows;
    private ItemsTotals totals;

    public ArrayList<ItemRow2> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ItemRow2> rows) {
        this.rows = rows;
    }

    public void setTotals(ItemsTotals totals) {
        this.totals = totals;
    }
}
