/*
 * Guava predicate that accepts a TransactionTaxRecord only when its transactionId equals name and
 * its cess is null; a null transactionId throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class NameMatchPredicate2 implements Predicate {
    public final /* synthetic */ String name;

    public /* synthetic */ NameMatchPredicate2(String str) {
        this.name = str;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        TransactionTaxRecord transactionTaxRecord = (TransactionTaxRecord) obj;
        return transactionTaxRecord.getTransactionId().equals(this.name) && transactionTaxRecord.getCess() == null;
    }
}
