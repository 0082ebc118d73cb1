package unnamed;

import java.util.List;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReturnSummary {
    private List<ReturnEntry> entries;

    public List<ReturnEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<ReturnEntry> entries) {
        this.entries = entries;
    }
}
