/*
 * Clears the whole transactionLedgers table. With no WHERE clause or placeholder, each run removes
 * every row present.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionLedgersStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionLedgers ";
  }

  public DeleteTransactionLedgersStatement(RoomDatabase database) {
    super(database);
  }
}
