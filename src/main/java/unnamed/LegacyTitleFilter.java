package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByValue: one predicate that keeps what they keep.
 */
public final class LegacyTitleFilter implements Predicate {
    public final String text;

    public LegacyTitleFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 1).test(obj);
    }
}
