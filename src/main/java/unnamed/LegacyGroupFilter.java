package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByCategory: one predicate that keeps what they keep.
 */
public final class LegacyGroupFilter implements Predicate {
    public final String text;

    public LegacyGroupFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 2).test(obj);
    }
}
