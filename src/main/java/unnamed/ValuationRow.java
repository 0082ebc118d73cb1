package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ValuationRow {
    private TransactionProductExpenseItem source;

    public void setSource(TransactionProductExpenseItem source) {
        this.source = source;
    }
}
