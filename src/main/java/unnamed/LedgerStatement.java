package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerStatement {
    private List<TransactionColumns2> entries;
    private StatementRow3 totals;

    public List<TransactionColumns2> getEntries() {
        return entries;
    }

    public void setEntries(List<TransactionColumns2> entries) {
        this.entries = entries;
    }

    public void setTotals(StatementRow3 totals) {
        this.totals = totals;
    }
}
