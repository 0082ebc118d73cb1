package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of getPartyTransactions (tax-rate records): one predicate that keeps what they keep.
 */
public final class RefIdFilter implements Predicate {
    public final String text;

    public RefIdFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 9).test(obj)
                && new ItemMatchFilter(text, 4).test(obj)
                && new SignFilter(1).test(obj);
    }
}
