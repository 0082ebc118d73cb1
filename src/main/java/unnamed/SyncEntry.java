package unnamed;

/**
 * One pending change of a business that the backup sends to the server: its kind, its JSON data
 * and, for a business profile change, the stored profile JSON.
 */
public final class SyncEntry {
    public int entryType;
    private String entryData;
    private String businessKey;

    public String getEntryData() {
        return entryData;
    }

    public String getBusinessKey() {
        return businessKey;
    }
}
