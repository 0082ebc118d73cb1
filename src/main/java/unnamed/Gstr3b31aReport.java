package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class Gstr3b31aReport {
    private Object payload;

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
