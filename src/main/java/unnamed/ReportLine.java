package unnamed;

import java.util.ArrayList;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportLine {
    private Object row;
    public ArrayList subEntries;
    public java.util.List balances;
    private String detail;
    private String label;
    private String groupKey;
    private String accountId;

    public void setRow(Object row) {
        this.row = row;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
