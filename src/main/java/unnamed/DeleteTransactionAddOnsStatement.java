/*
 * Removes every transactionAddOns row with no filter. As a shared statement, Room compiles it once
 * and reuses it between calls.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionAddOnsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionAddOns ";
  }

  public DeleteTransactionAddOnsStatement(RoomDatabase database) {
    super(database);
  }
}
