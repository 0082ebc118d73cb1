package unnamed;

import java.util.Comparator;

/**
 * Orders report lines by name, ignoring case: mode 1 sorts ledger accounts, mode 2 sale account
 * rows.
 */
public final class ItemDateComparator implements Comparator {
    public final int mode;

    public ItemDateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.mode == 1) {
            return ReportNames.compare(((LedgerAccount) obj).getAccountName(), ((LedgerAccount) obj2).getAccountName());
        }
        return ReportNames.compare(((SaleAccountRow) obj).getName(), ((SaleAccountRow) obj2).getName());
    }
}
