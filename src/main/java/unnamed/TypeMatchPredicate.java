/*
 * Matches a tax record when its transaction id equals the stored string. The type code picks which
 * record class the tested object is cast to. The and, negate and or overrides all behave like the
 * interface defaults, whatever the type.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypeMatchPredicate implements Predicate {
    public final int type;
    public final String value;

    public TypeMatchPredicate(String str, int i) {
        // The type has to fit the class of the objects tested, or test throws ClassCastException.
        this.type = i;
        this.value = str;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        int i = this.type;
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        int i = this.type;
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // The stored string is the receiver of equals, so it must be non-null, while a
                // record with a null transaction id simply fails to match.
                return this.value.equals(((GstRateSummary) obj).getTransactionId());
            case 1:
                return this.value.equals(((CreditNoteTaxRow) obj).getTransactionId());
            case 2:
                return this.value.equals(((GstSummaryRow) obj).getTransactionId());
            case 3:
                return this.value.equals(((TransactionTaxRecord) obj).getTransactionId());
            case 4:
                return this.value.equals(((GstTransactionRecord) obj).getTransactionId());
            case 5:
                return this.value.equals(((ExportInvoiceRow2) obj).getTransactionId());
            case 6:
                return this.value.equals(((CreditNoteRow) obj).getTransactionId());
            case 7:
                // Types 4 and 7 both cast to the transaction record class. Type 6 and every
                // unlisted code cast to the credit note row class.
                return this.value.equals(((GstTransactionRecord) obj).getTransactionId());
            default:
                return this.value.equals(((CreditNoteRow) obj).getTransactionId());
        }
    }
}
