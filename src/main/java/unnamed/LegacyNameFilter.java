package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByNameOrTag: one predicate that keeps what they keep.
 */
public final class LegacyNameFilter implements Predicate {
    public final String text;

    public LegacyNameFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 7).test(obj) && new ActiveFilter(0).test(obj);
    }
}
