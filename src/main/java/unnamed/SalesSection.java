package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesSection {
    private ArrayList<SalesLine2> lines;
    private SalesTotal total;

    public ArrayList<SalesLine2> getLines() {
        return lines;
    }

    public void setLines(ArrayList<SalesLine2> lines) {
        this.lines = lines;
    }

    public void setTotal(SalesTotal total) {
        this.total = total;
    }
}
