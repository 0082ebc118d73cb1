package unnamed;

/**
 * Looks up a value by string key. Whether a missing key returns null is left to each
 * implementation.
 */
public interface StringKeyLookup {
    public LookupResult get(String key);
}
