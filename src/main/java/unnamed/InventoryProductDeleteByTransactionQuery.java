/*
 * Shared Room statement that removes every inventoryProducts row belonging to the transaction id
 * bound at index 1, so one call can clear many rows.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InventoryProductDeleteByTransactionQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
   }

   public InventoryProductDeleteByTransactionQuery(RoomDatabase database) {
      super(database);
   }
}
