/*
 * Deletes InventoryProduct rows from inventoryProducts, matched by transactionProductId, through
 * Room's delete-or-update adapter. The adapter binds each entity to one shared compiled statement
 * and then executes it.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class InventoryProductDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `inventoryProducts` WHERE `transactionProductId` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      InventoryProduct product = (InventoryProduct)entity;
      // A null id is bound as NULL, which no row equals, so nothing is deleted.
      if (product.getTransactionProductId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, product.getTransactionProductId());
      }

   }

   public InventoryProductDeleteAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
