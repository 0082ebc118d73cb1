package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the rows of a report's list that belong to one transaction; type selects the row class.
 */
public final class ContainsMatchFilter implements Predicate {
    public final String value;
    public final int type;

    public ContainsMatchFilter(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
            case 2:
                return this.value.equals(((TaxDetail2) obj).getTransactionId());
            case 3:
                return this.value.equals(((ExportInvoiceRow) obj).getTransactionId());
            case 4:
            case 5:
                return this.value.equals(((TaxTransaction) obj).getTransactionId());
            default:
                return this.value.equals(((GstTransactionRecord) obj).getTransactionId());
        }
    }
}
