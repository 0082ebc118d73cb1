package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByNameAndActive: one predicate that keeps what they keep.
 */
public final class LegacyPrefixFilter implements Predicate {
    public final String text;

    public LegacyPrefixFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 12).test(obj) && new ActiveFilter(2).test(obj);
    }
}
