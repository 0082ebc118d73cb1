/*
 * Deletes TransactionProduct rows from transactionProducts, matched by transactionProductId,
 * through Room's delete-or-update adapter. The adapter binds each entity to one shared compiled
 * statement and then executes it.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class TransactionProductDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `transactionProducts` WHERE `transactionProductId` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      TransactionProduct product = (TransactionProduct)entity;
      // A null id is bound as NULL, which no row equals, so the delete removes nothing.
      if (product.getTransactionProductId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, product.getTransactionProductId());
      }

   }

   public TransactionProductDeleteAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
