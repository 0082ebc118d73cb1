package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TotalsLine {
    private ExpenseCategoryRow row;
    private String groupKey;
    private String groupLabel;

    public void setRow(ExpenseCategoryRow row) {
        this.row = row;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }
}
