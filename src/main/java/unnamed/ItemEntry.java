package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemEntry {
    private TaxDetail invoice;
    private String placeOfSupply;

    public void setInvoice(TaxDetail invoice) {
        this.invoice = invoice;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }
}
