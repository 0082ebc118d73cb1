package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReturnEntry {
    private TaxDetail details;
    private String reference;
    private Boolean flagged;
    private String placeOfSupply;

    public void setDetails(TaxDetail details) {
        this.details = details;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setFlagged(Boolean flagged) {
        this.flagged = flagged;
    }

    public void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }
}
