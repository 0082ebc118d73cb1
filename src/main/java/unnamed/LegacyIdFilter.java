package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByIdentifier: one predicate that keeps what they keep.
 */
public final class LegacyIdFilter implements Predicate {
    public final String text;

    public LegacyIdFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new ContainsMatchFilter(text, 2).test(obj);
    }
}
