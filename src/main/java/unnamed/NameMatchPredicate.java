/*
 * Guava predicate that accepts a TransactionDetails whose transaction id equals the stored string;
 * any other item type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class NameMatchPredicate implements Predicate {
    public final String expectedName;

    public NameMatchPredicate(String expectedName) {
        this.expectedName = expectedName;
    }

    @Override
    public final boolean apply(Object item) {
        return ((TransactionDetails) item).getTransactionId().equals(this.expectedName);
    }
}
