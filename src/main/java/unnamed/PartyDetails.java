package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class PartyDetails {
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
