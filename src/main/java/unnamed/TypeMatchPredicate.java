package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches rows whose key or transaction id equals value; type selects which row class obj is cast
 * to.
 */
public final class TypeMatchPredicate implements Predicate {
    public final int type;
    public final String value;

    public TypeMatchPredicate(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        int i = this.type;
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        int i = this.type;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Types 6 and above both test CreditNoteRow keys; a row of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return this.value.equals(((GstSummaryRow) obj).getKey());
            case 1:
                return this.value.equals(((CreditNoteTaxRow) obj).getKey());
            case 2:
                return this.value.equals(((GstRateSummary) obj).getKey());
            case 3:
                return this.value.equals(((TransactionTaxRecord) obj).getTransactionId());
            case 4:
                return this.value.equals(((GstTransactionDetail) obj).getTransactionId());
            case 5:
                return this.value.equals(((ExportInvoiceRow) obj).getKey());
            case 6:
                return this.value.equals(((CreditNoteRow) obj).getKey());
            case 7:
                return this.value.equals(((TransactionRecord2) obj).getTransactionId());
            default:
                return this.value.equals(((CreditNoteRow) obj).getKey());
        }
    }
}
