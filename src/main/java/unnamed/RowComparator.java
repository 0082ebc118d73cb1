package unnamed;

import java.util.Comparator;

/**
 * Orders tax rows by their group key (the tax rate group), ignoring case.
 */
public final class RowComparator implements Comparator<TaxDetails> {
    @Override
    public final int compare(TaxDetails row, TaxDetails row2) {
        return ReportNames.compare(row.getGroupKey(), row2.getGroupKey());
    }
}
