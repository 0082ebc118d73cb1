package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class SectionLine {
    private Object row;

    public void setRow(Object row) {
        this.row = row;
    }
}
