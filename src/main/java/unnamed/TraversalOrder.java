package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TraversalOrder> getEntries() {
        return $ENTRIES;
    }
}
