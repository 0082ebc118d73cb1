package unnamed;

import java.util.List;

/**
 * Anonymous subclass shape lets the generic list type be captured at runtime.
 */
class TransactionListHolder extends TypeTokenBase<List<TransactionProduct>> {
    public TransactionListHolder() {
    }
}
