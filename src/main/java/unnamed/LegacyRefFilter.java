package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of filterByReference: one predicate that keeps what they keep.
 */
public final class LegacyRefFilter implements Predicate {
    public final String text;

    public LegacyRefFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new ContainsMatchFilter(text, 0).test(obj);
    }
}
