package unnamed;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = e63.m(values());

    public static EnumEntries<TraversalOrder> getEntries() {
        return $ENTRIES;
    }
}
