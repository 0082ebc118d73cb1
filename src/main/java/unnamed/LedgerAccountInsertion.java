package unnamed;

/**
 * Binds one LedgerAccount into the ledgerAccounts upsert; bind order follows the eight columns
 * listed in the SQL.
 */
public final class LedgerAccountInsertion extends v70 {
    @Override
    public final String b() {
        // Replacing an existing key rewrites the whole row, so callers must pass a fully populated
        // entity.
        return "INSERT OR REPLACE INTO `ledgerAccounts` (`ledgerAccountId`,`transactionId`,`transactionListId`,`transactionDate`,`accountId`,`subAccountId`,`amount`,`amountType`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        LedgerAccount entity = (LedgerAccount) item;
        if (entity.getLedgerAccountId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getLedgerAccountId());
        }
        if (entity.getTransactionId() == null) {
            statement.j0(2);
        } else {
            statement.s(2, entity.getTransactionId());
        }
        // transactionListId and amountType go in as integers, amount through the separate numeric
        // binder.
        if (entity.getTransactionListId() == null) {
            statement.j0(3);
        } else {
            statement.R(3, entity.getTransactionListId().intValue());
        }
        if (entity.getTransactionDate() == null) {
            statement.j0(4);
        } else {
            statement.s(4, entity.getTransactionDate());
        }
        if (entity.getAccountId() == null) {
            statement.j0(5);
        } else {
            statement.s(5, entity.getAccountId());
        }
        if (entity.getSubAccountId() == null) {
            statement.j0(6);
        } else {
            statement.s(6, entity.getSubAccountId());
        }
        if (entity.getAmount() == null) {
            statement.j0(7);
        } else {
            statement.C(7, entity.getAmount());
        }
        if (entity.getAmountType() == null) {
            statement.j0(8);
        } else {
            statement.R(8, entity.getAmountType().intValue());
        }
    }

    public LedgerAccountInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
