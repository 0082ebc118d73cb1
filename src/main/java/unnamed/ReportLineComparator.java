package unnamed;

import java.util.Comparator;

/**
 * Orders the lines of a report section by name, ignoring case.
 */
public final class ReportLineComparator implements Comparator<LedgerKey> {
    @Override
    public final int compare(LedgerKey line, LedgerKey line2) {
        return ReportNames.compare(line.getName(), line2.getName());
    }
}
