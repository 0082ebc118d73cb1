package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByNameAndGroup: one predicate that keeps what they keep.
 */
public final class LegacySuffixFilter implements Predicate {
    public final String text;

    public LegacySuffixFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new TypeMatchPredicate(text, 7).test(obj)
                && new ContainsMatchFilter(text, 6).test(obj)
                && new NonZeroFilter(2).test(obj);
    }
}
