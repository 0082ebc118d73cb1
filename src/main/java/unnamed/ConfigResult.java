package unnamed;

/**
 * Wraps one GroupedReport2 that is read from the JSON key data.
 */
public final class ConfigResult {
    @JsonName("data")
    private GroupedReport2 data;
    public final void setData(GroupedReport2 grouped) {
        data = grouped;
    }
}
