package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemGroupTotal {
    private Double totalAmount;

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    private String name;

    /**
     * Marks this row as the totals row.
     */
    public void calculate() {
        name = "Total";
    }
}
