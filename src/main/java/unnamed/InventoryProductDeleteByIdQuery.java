/*
 * Shared Room statement that removes the inventoryProducts row whose transactionProductId is bound
 * at index 1. Callers bind the raw id rather than passing an entity.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InventoryProductDeleteByIdQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "delete from inventoryProducts where transactionProductId =?";
   }

   public InventoryProductDeleteByIdQuery(RoomDatabase database) {
      super(database);
   }
}
