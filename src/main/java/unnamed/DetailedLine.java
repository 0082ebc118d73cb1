package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class DetailedLine {
    private TaxItem item;

    public void setItem(TaxItem item) {
        this.item = item;
    }
}
