/*
 * Guava predicate that accepts ledger records whose transaction id equals the stored string and
 * whose cess value is non-null.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class TokenAppIdPredicate implements Predicate {
    public final String appId;

    public TokenAppIdPredicate(String str) {
        this.appId = str;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        LedgerRecord detail = (LedgerRecord) obj;
        return detail.getTransactionId().equals(appId) && detail.getCess() != null;
    }
}
