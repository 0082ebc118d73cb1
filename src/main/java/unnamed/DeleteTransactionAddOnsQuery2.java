/*
 * Room shared statement that deletes every add-on row for the one transaction id bound to its
 * single placeholder. Room compiles the statement once and reuses it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionAddOnsQuery2 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionAddOns where transactionAddOns.transactionId =? ";
  }

  public DeleteTransactionAddOnsQuery2(RoomDatabase appDatabase) {
    super(appDatabase);
  }
}
