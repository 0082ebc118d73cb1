/*
 * Deletes all rows of transactionFields, unconditionally and without parameters, through a shared
 * statement that Room reuses when idle.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionFieldsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionFields ";
  }

  public DeleteTransactionFieldsStatement(RoomDatabase database) {
    super(database);
  }
}
