package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByPrefixAndSign: one predicate that keeps what they keep.
 */
public final class LegacyKeyFilter implements Predicate {
    public final String text;

    public LegacyKeyFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 11).test(obj)
                && new TypeMatchPredicate(text, 6).test(obj)
                && new SignFilter(3).test(obj);
    }
}
