package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class TaxRow {
    private SupplyRow line;
    private String place;

    public void setLine(SupplyRow line) {
        this.line = line;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
