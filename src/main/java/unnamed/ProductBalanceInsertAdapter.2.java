/*
 * Room insertion adapter whose bind fills the three placeholders of its insert statement from a
 * ProductBalance2 entity, in column order.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one ProductBalance2 as a productBalance row keyed by productId; an existing balance
 * is overwritten.
 */
public final class ProductBalanceInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // OR REPLACE makes SQLite delete the conflicting row and insert the new one instead of
      // failing the insert.
      return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      ProductBalance2 entity = (ProductBalance2)item;
      // Each nullable field is bound as SQL NULL when absent, since bindString and bindDouble take
      // non-null values; the rate and balance are unboxed to double.
      if (entity.getProductId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getProductId());
      }

      if (entity.getLastPurchaseRate() == null) {
         statement.bindNull(2);
      } else {
         statement.bindDouble(2, entity.getLastPurchaseRate());
      }

      if (entity.getBalance() == null) {
         statement.bindNull(3);
      } else {
         statement.bindDouble(3, entity.getBalance());
      }

   }

   /**
    * The int argument is ignored; only the database reaches the superclass.
    */
   public ProductBalanceInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
