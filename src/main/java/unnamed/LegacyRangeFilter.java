package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByTypeAndSign: one predicate that keeps what they keep.
 */
public final class LegacyRangeFilter implements Predicate {
    public final String text;

    public LegacyRangeFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 3).test(obj);
    }
}
