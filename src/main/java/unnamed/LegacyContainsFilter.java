package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByText: one predicate that keeps what they keep.
 */
public final class LegacyContainsFilter implements Predicate {
    public final String text;

    public LegacyContainsFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new TypeMatchPredicate(text, 0).test(obj);
    }
}
