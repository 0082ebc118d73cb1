package unnamed;

/**
 * Deletes every ledgerAccounts row for the bound transactionId.
 */
public final class DeleteLedgerAccountsStatement extends SqlStatement {
    public DeleteLedgerAccountsStatement(final AppDatabase2 __db) {
        super(__db);
    }
    
    @Override
    public String createQuery() {
        final String _query = "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
        return _query;
    }
}
