package unnamed;

import java.util.function.Predicate;

/**
 * Splits a report's rows into tax-rate rows (no cess amount) and cess rows; type picks the row
 * class and the half that is kept.
 */
public final class SignFilter implements Predicate {
    public final int type;

    public SignFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((TransactionTaxRecord) obj).getCess() == null;
            case 1:
                return ((LedgerRecord) obj).getCess() == null;
            case 2:
                return ((ExportInvoiceRow2) obj).getTaxableValue() != null;
            case 3:
                return ((CreditNoteRow) obj).getCess() == null;
            default:
                return ((CreditNoteRow) obj).getCess() != null;
        }
    }
}
