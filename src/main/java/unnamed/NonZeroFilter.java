package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the tax-rate or the cess rows of a report's list (by type), the other half of the split
 * that ActiveFilter and PrefixMatchFilter make.
 */
public final class NonZeroFilter implements Predicate {
    public final int type;

    public NonZeroFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((ExportInvoiceRow) obj).getCess() != null;
            case 1:
                return ((TaxTransaction) obj).getCess() != null;
            default:
                return ((GstTransactionRecord) obj).getCess() == null;
        }
    }
}
