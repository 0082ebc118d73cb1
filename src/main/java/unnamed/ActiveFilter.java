package unnamed;

import java.util.function.Predicate;

/**
 * Second half of the report splits that pair tax-rate rows with cess rows: keeps the rows of one
 * kind, chosen by type for the row class that the report's list holds.
 */
public final class ActiveFilter implements Predicate {
    public final int type;

    public ActiveFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return ((TaxDetail2) obj).getCess() != null;
            case 1:
                return ((TaxTransaction) obj).getCess() == null;
            case 2:
                return ((GstTransactionRecord) obj).getCess() != null;
            default:
                return ((LedgerRecord) obj).getCess() != null;
        }
    }
}
