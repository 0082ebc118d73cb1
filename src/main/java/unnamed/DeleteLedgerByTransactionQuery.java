package unnamed;

/**
 * Reusable statement that removes every ledger account row belonging to one transaction.
 */
public final class DeleteLedgerByTransactionQuery extends SharedSQLiteStatement {

	public DeleteLedgerByTransactionQuery(AppDatabase2 database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// The single placeholder is bound to the transaction id; an id with no rows deletes
		// nothing.
		return "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
	}
}
