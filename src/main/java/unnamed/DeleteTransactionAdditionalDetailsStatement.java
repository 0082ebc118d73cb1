/*
 * Empties transactionAdditionalDetails entirely. It takes no parameters, so callers bind nothing
 * before running it through Room's shared statement.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionAdditionalDetailsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionAdditionalDetails ";
  }

  public DeleteTransactionAdditionalDetailsStatement(RoomDatabase database) {
    super(database);
  }
}
