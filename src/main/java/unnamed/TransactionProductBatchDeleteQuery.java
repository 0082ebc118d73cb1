/*
 * Shared Room statement that deletes all transactionProductBatches rows for the transaction id
 * bound at index 1, with no filter on product or batch.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionProductBatchDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProductBatches where transactionId =? ";
   }

   public TransactionProductBatchDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
