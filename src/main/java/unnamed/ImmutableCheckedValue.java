/*
 * Wraps a value with the hash it had when stored. verifyImmutable recomputes the hash, counting
 * null as 0, and throws IllegalStateException when the two differ.
 */
package unnamed;

public final class ImmutableCheckedValue<T> extends TypedResult<T> {
    public final T value;
    public final int expectedHash;

    public ImmutableCheckedValue(T value, int expectedHash) {
        this.value = value;
        this.expectedHash = expectedHash;
    }

    public final void verifyImmutable() {
        T current = this.value;
        int hash = current != null ? current.hashCode() : 0;
        if (hash != this.expectedHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
}
