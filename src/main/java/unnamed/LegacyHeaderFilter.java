package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByTitle: one predicate that keeps what they keep.
 */
public final class LegacyHeaderFilter implements Predicate {
    public final String text;

    public LegacyHeaderFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new TypeMatchPredicate(text, 1).test(obj);
    }
}
