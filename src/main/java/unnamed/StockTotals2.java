package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class StockTotals2 {
    private Double qty;
    private Double value;

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    private String name;

    public void setNameToTotal() {
        name = "Total";
    }
}
