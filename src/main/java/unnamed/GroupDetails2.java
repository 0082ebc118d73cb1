package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupDetails2 {
    private List<GstAddOnRow> rows;
    private GstAddOnRow total;

    public void setRows(List<GstAddOnRow> rows) {
        this.rows = rows;
    }

    public void setTotal(GstAddOnRow total) {
        this.total = total;
    }
}
