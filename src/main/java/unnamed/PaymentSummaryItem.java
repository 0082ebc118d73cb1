package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PaymentSummaryItem {
    private LedgerReportItemModel row;
    private String accountId;

    public void setRow(LedgerReportItemModel row) {
        this.row = row;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
