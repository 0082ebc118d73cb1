package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class LedgerTotals3 {
    private Double debitTotal;
    private Double creditTotal;
    private Double netTotal;

    public Double getDebitTotal() {
        return debitTotal;
    }

    public Double getCreditTotal() {
        return creditTotal;
    }

    public void setDebitTotal(Double debitTotal) {
        this.debitTotal = debitTotal;
    }

    public void setCreditTotal(Double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public void setNetTotal(Double netTotal) {
        this.netTotal = netTotal;
    }

    /** Starts every amount at zero. */
    public void reset() {
        debitTotal = 0.0;
        creditTotal = 0.0;
        netTotal = 0.0;
    }
}
