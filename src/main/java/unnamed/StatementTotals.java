package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StatementTotals {
    private Double amount;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    private String name;

    public void setTotal() {
        name = "Total";
    }
}
