/*
 * Deletes ledgerAccounts rows whose transactionListId differs from the one bound value. Rows with
 * NULL transactionListId stay, and binding NULL removes none.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteLedgerAccountsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from ledgerAccounts where transactionListId NOT IN(?) ";
  }

  public DeleteLedgerAccountsStatement(RoomDatabase database) {
    super(database);
  }
}
