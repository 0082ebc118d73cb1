package unnamed;

import java.util.Comparator;

/**
 * Orders the child entries of a grouped report by party name, ignoring case.
 */
public final class EntryOrderComparator implements Comparator<LedgerItem4> {
    @Override
    public final int compare(LedgerItem4 entry, LedgerItem4 entry2) {
        return ReportNames.compare(entry.getParty(), entry2.getParty());
    }
}
