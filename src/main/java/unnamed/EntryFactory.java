package unnamed;

/**
 * Declares the operations a caller needs to create, copy, key, compare and validate
 * ImmutableLinkedHashMap entries and their builders.
 */
public interface EntryFactory {
    ImmutableLinkedHashMap newEntry(Object first, Object second);

    Object keyOf(Object object);

    EntryType.Builder<?, ?> builderOf(Object object);

    ImmutableLinkedHashMap createEmpty();

    ImmutableLinkedHashMap copyOf(Object object);

    int compareAt(int index, Object first, Object second);

    boolean isValid(Object object);

    ImmutableLinkedHashMap ofEntries(Object object);
}
