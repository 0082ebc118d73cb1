package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the bill rows of one account node's account.
 */
public final class BillRowFilter implements Predicate<DueReportRow> {
    public final AccountGroupNode2 node;
    public final int mode;

    public BillRowFilter(AccountGroupNode2 node, int mode) {
        this.node = node;
        this.mode = mode;
    }

    @Override
    public final boolean test(DueReportRow row) {
        return node.getAccountId() != null && node.getAccountId().equals(row.getAccountId());
    }
}
