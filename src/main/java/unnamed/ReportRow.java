package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportRow {
    private Transaction3 salesRow;
    private TransactionProductExpenseItem summary;
    private String itemCode;
    private String description;

    public void setSalesRow(Transaction3 salesRow) {
        this.salesRow = salesRow;
    }

    public void setSummary(TransactionProductExpenseItem summary) {
        this.summary = summary;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
