package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PlaceOfSupplyEntry {
    private PlaceOfSupplyRow2 row;
    private String code;

    public void setRow(PlaceOfSupplyRow2 row) {
        this.row = row;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
