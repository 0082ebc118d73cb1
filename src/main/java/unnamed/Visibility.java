package unnamed;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Built once from values(), so the entries follow declaration order, PUBLIC first.
     */
    private static final EnumEntries<Visibility> entries = ResultUtils.enumEntries(values());

    public static EnumEntries<Visibility> getEntries() {
        return entries;
    }
}
