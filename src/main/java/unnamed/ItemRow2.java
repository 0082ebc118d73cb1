package unnamed;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ItemRow2 {
    private LedgerEntry entry;
    private String name;
    private String code;

    public void setEntry(LedgerEntry entry) {
        this.entry = entry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
