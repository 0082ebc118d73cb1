package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SalesTotals {
    private Double tax;

    public void setTax(Double tax) {
        this.tax = tax;
    }
}
