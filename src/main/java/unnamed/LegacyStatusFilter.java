package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByGroupAndNonZero: one predicate that keeps what they keep.
 */
public final class LegacyStatusFilter implements Predicate {
    public final String text;

    public LegacyStatusFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new ContainsMatchFilter(text, 3).test(obj) && new NonZeroFilter(0).test(obj);
    }
}
