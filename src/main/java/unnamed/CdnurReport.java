package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CdnurReport {
    private Object section;

    public void setSection(Object section) {
        this.section = section;
    }
}
