package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByDescription: one predicate that keeps what they keep.
 */
public final class LegacyDateFilter implements Predicate {
    public final String text;

    public LegacyDateFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 10).test(obj)
                && new TypeMatchPredicate(text, 5).test(obj)
                && new SignFilter(2).test(obj);
    }
}
