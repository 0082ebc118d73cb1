/*
 * Room shared statement that deletes every ledgerAccounts row whose transactionId equals the
 * single bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLedgerByTransactionQuery extends SharedSQLiteStatement {

	public DeleteLedgerByTransactionQuery(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "delete from ledgerAccounts where ledgerAccounts.transactionId =? ";
	}
}
