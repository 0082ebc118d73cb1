/*
 * Guava predicate that accepts a LedgerRecord whose transaction id equals name and whose cess is
 * null; a null transaction id throws.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class UnlinkedNamePredicate implements Predicate {
    public final String name;

    public UnlinkedNamePredicate(final String name) {
        this.name = name;
    }

    @Override
    public final boolean apply(final Object o) {
        final LedgerRecord tr = (LedgerRecord) o;
        return tr.getTransactionId().equals(this.name) && tr.getCess() == null;
    }
}
