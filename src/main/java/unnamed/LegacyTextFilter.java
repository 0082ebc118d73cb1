package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByKeyword: one predicate that keeps what they keep.
 */
public final class LegacyTextFilter implements Predicate {
    public final String text;

    public LegacyTextFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new TypeMatchPredicate(text, 8).test(obj) && new SignFilter(4).test(obj);
    }
}
