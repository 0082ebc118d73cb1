package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByPrefix: one predicate that keeps what they keep.
 */
public final class LegacyMatchFilter implements Predicate {
    public final String text;

    public LegacyMatchFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 0).test(obj);
    }
}
