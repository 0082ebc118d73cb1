package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class CdnrReport {
    private Object details;

    public void setDetails(Object details) {
        this.details = details;
    }
}
