package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class AgingTotals {
    private Double amount;
    private Double paidAmount;
    private Double dueAmount;

    /** Adds to the running amount; a null on either side counts as zero. */
    public void addAmount(Double value) {
        this.amount = (amount == null ? 0.0 : amount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running paidAmount; a null on either side counts as zero. */
    public void addPaidAmount(Double value) {
        this.paidAmount = (paidAmount == null ? 0.0 : paidAmount) + (value == null ? 0.0 : value);
    }

    /** Adds to the running dueAmount; a null on either side counts as zero. */
    public void addDueAmount(Double value) {
        this.dueAmount = (dueAmount == null ? 0.0 : dueAmount) + (value == null ? 0.0 : value);
    }

    /** Starts every amount at zero. */
    public void reset() {
        amount = 0.0;
        paidAmount = 0.0;
        dueAmount = 0.0;
    }
}
