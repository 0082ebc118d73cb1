package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class GroupTotals {
    private Double debitTotal;
    private Double creditTotal;
    private Double balanceTotal;
    private Double total;

    public void setDebitTotal(Double debitTotal) {
        this.debitTotal = debitTotal;
    }

    public void setCreditTotal(Double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public void setBalanceTotal(Double balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /** Starts every amount at zero. */
    public void reset() {
        debitTotal = 0.0;
        creditTotal = 0.0;
        balanceTotal = 0.0;
        total = 0.0;
    }
}
