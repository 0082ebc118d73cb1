package unnamed;

import com.bribebex.app.dbroom.itemmodels.LedgerReportItemModel;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PaymentSummaryItem {
    private Object row;
    private String accountId;
    private String groupName;

    public void setRow(Object row) {
        this.row = row;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
