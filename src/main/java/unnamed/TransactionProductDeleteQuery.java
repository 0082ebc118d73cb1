/*
 * Shared Room statement that deletes transactionProducts rows whose transactionProductId equals
 * the value bound at index 1. Callers pass the id directly instead of an entity.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionProductDeleteQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProducts where transactionProductId =?";
   }

   public TransactionProductDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
