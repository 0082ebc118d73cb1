/*
 * Supplies a shared Room statement that deletes each currentAssetsTransaction row whose
 * transactionId equals the value bound at index 1. Binding NULL deletes nothing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CurrentAssetsTransactionDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from currentAssetsTransaction where transactionId =? ";
   }

   public CurrentAssetsTransactionDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
