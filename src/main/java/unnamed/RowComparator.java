package unnamed;

import java.util.Comparator;

/**
 * Orders tax rows by their group key (their transaction), ignoring case.
 */
public final class RowComparator implements Comparator<TaxDetails> {
    @Override
    public final int compare(TaxDetails row, TaxDetails row2) {
        return ReportNames.compare(row.getGroupKey(), row2.getGroupKey());
    }
}
