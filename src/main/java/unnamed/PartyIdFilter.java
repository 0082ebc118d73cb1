package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the stream filters of getPartyTransactions (cess records): one predicate that keeps what they keep.
 */
public final class PartyIdFilter implements Predicate {
    public final String text;

    public PartyIdFilter(String text) {
        this.text = text;
    }

    @Override
    public final boolean apply(Object obj) {
        return new PrefixMatchFilter(text, 13).test(obj) && new ActiveFilter(3).test(obj);
    }
}
