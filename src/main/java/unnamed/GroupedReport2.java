package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupedReport2 {
    private List<GroupItem2> rows;
    private AccountSummaryRow total;

    public List<GroupItem2> getRows() {
        return rows;
    }

    public void setRows(List<GroupItem2> rows) {
        this.rows = rows;
    }

    public void setTotal(AccountSummaryRow total) {
        this.total = total;
    }
}
