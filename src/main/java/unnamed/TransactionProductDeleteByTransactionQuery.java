/*
 * Shared Room statement that clears every transactionProducts row tied to the transaction id bound
 * at index 1, removing all of a transaction's products at once.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionProductDeleteByTransactionQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from transactionProducts where transactionProducts.transactionId =? ";
   }

   public TransactionProductDeleteByTransactionQuery(RoomDatabase database) {
      super(database);
   }
}
