package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class NilRatedLine {
    private GstTaxRow row;
    private String key;

    public void setRow(GstTaxRow row) {
        this.row = row;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
