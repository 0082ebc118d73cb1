package unnamed;

public class CacheSettings implements CacheProvider.Factory {
    /**
     * The product is computed in int as 262,144,000, which fits before widening to long.
     */
    public final long maxSizeBytes = 250 * 1024 * 1024;//250MB
    public final Callbacks store;

    public CacheSettings(CacheLocation cacheLocation) {
        this.store = cacheLocation;
    }

    public interface Callbacks {
    }
}
