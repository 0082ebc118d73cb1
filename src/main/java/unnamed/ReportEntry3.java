package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportEntry3 {
    private LedgerRow4 row;
    private String name;
    private String ledgerId;

    public void setRow(LedgerRow4 row) {
        this.row = row;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLedgerId(String ledgerId) {
        this.ledgerId = ledgerId;
    }
}
