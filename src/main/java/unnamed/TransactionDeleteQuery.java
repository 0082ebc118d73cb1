/*
 * Shared Room statement that deletes the transactions row whose transactionId is bound at index 1.
 * Related product rows are not touched by this statement.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from transactions where transactionId =? ";
   }

   public TransactionDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
