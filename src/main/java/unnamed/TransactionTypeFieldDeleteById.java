/*
 * Room shared statement that deletes every transaction type field belonging to the form id bound
 * to its single placeholder. Room compiles it once and reuses it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionTypeFieldDeleteById extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionTypeField where transactionTypeField.transactionTypeFormId =?";
  }

  public TransactionTypeFieldDeleteById(RoomDatabase appDatabase) {
    super(appDatabase);
  }
}
