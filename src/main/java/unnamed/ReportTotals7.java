package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportTotals7 {
    private Double closingBalance;

    public void setClosingBalance(Double closingBalance) {
        this.closingBalance = closingBalance;
    }

    private String name;

    /**
     * Marks this row as the totals row.
     */
    public void calculate() {
        name = "Total";
    }
}
