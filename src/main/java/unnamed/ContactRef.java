package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ContactRef {
    public String name;
    public String code;
    public String accountId;
}
