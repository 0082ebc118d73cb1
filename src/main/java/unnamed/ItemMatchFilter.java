package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the ledger tax records of one transaction.
 */
public final class ItemMatchFilter implements Predicate {
    public final String value;
    public final int type;

    public ItemMatchFilter(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        return this.value.equals(((LedgerRecord) obj).getTransactionId());
    }
}
