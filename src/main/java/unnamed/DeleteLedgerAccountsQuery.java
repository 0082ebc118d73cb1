package unnamed;

public final class DeleteLedgerAccountsQuery extends SqlStatement
{

    @Override
    public final String createQuery()
    {
        // Removes every ledger account row for the bound transaction id.
        return "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
    }
    public DeleteLedgerAccountsQuery(AppDatabase2 adb)
    {
        super(adb);
    }
}
