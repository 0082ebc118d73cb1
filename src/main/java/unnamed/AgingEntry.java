package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AgingEntry {
    private String party;
    private String transactionDate;
    private String dueDate;
    private DueReportRow row;

    public void setParty(String party) {
        this.party = party;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setRow(DueReportRow row) {
        this.row = row;
    }
}
