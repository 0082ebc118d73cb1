package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CustomerReport {
    private CustomerRows rows;

    public void setRows(CustomerRows rows) {
        this.rows = rows;
    }
}
