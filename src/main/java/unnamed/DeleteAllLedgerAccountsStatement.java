/*
 * Deletes every ledgerAccounts row with no filter or parameter, unlike the ledger delete that
 * keeps one transactionListId.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllLedgerAccountsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from ledgerAccounts ";
  }

  public DeleteAllLedgerAccountsStatement(RoomDatabase database) {
    super(database);
  }
}
