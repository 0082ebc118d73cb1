package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesTotal {
    private Double total;

    public void setTotal(Double total) {
        this.total = total;
    }

    /** Starts every amount at zero. */
    public void init() {
        total = 0.0;
    }
}
