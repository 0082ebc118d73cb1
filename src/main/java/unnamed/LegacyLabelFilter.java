/*
 * Guava predicate matching CreditNoteTaxRow objects whose transaction id equals name; any other
 * object type fails the cast.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class LegacyLabelFilter implements Predicate {
    public final String name;

    public LegacyLabelFilter(String name) {
        this.name = name;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return ((CreditNoteTaxRow) obj).getTransactionId().equals(name);
    }
}
