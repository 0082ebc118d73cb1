package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByRangeAndActive: one predicate that keeps what they keep.
 */
public final class LegacyTypeFilter implements Predicate {
    public final String text;

    public LegacyTypeFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new ContainsMatchFilter(text, 4).test(obj)
                && new PrefixMatchFilter(text, 8).test(obj)
                && new ActiveFilter(1).test(obj);
    }
}
