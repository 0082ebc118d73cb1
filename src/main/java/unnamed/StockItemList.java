package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockItemList {
    private ArrayList<ResultLine> lines;

    public ArrayList<ResultLine> getLines() {
        return lines;
    }

    public void setLines(ArrayList<ResultLine> lines) {
        this.lines = lines;
    }
}
