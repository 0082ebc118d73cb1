package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByStatus: one predicate that keeps what they keep.
 */
public final class LegacyAmountFilter implements Predicate {
    public final String text;

    public LegacyAmountFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new ContainsMatchFilter(text, 5).test(obj) && new NonZeroFilter(1).test(obj);
    }
}
