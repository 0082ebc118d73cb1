package unnamed;

/**
 * Enumeration of all supported Order types.
 */
public enum SortOrder {
    /**
     * Ascending or descending sort direction.
     */
    ASC, DESC
}
