package unnamed;

import java.util.Comparator;

/**
 * Orders the account lines of a report group by name, ignoring case; mode selects the row class.
 */
public final class EntryDateComparator implements Comparator {
    public final int mode;

    public EntryDateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ReportNames.compare(((AccountGroupNode2) obj).getPartyName(), ((AccountGroupNode2) obj2).getPartyName());
            case 1:
                return ReportNames.compare(((LedgerEntry3) obj).getParty(), ((LedgerEntry3) obj2).getParty());
            default:
                return ReportNames.compare(((LedgerAccount) obj).getAccountName(), ((LedgerAccount) obj2).getAccountName());
        }
    }
}
