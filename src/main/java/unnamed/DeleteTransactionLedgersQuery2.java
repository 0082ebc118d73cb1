/*
 * Room shared statement that deletes every ledger row for the one transaction id bound to its
 * single placeholder. Room compiles the statement once and reuses it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionLedgersQuery2 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from transactionLedgers where transactionLedgers.transactionId =? ";
  }

  public DeleteTransactionLedgersQuery2(RoomDatabase appDatabase) {
    super(appDatabase);
  }
}
