/*
 * Saves TransactionProductItem lines into the inventoryProducts table using Room's insertion
 * adapter. createQuery supplies a 13-placeholder INSERT OR REPLACE that Room compiles once. bind
 * then fills it for each item, with ids, dates and unit codes as text, the list id as an integer,
 * and the amounts and quantities as doubles. The index each value uses must stay in step with the
 * column list. If a column is added to the SQL without a matching bind here, the trailing
 * placeholders are left unbound.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionProductItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds TransactionProductItem rows into inventoryProducts, although the class name suggests batches;
 * replacement is by key.
 */
public final class ProductBatchInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // The 13 columns map one-to-one onto indexes 1 to 13. For example, `qty` is the ninth column
      // and is bound at index 9.
      return "INSERT OR REPLACE INTO `inventoryProducts` (`transactionProductId`,`transactionListId`,`transactionId`,`transactionDate`,`productId`,`groupId`,`unitId`,`primaryUnitId`,`qty`,`packQuantity`,`rate`,`mrp`,`taxableValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      TransactionProductItem entity = (TransactionProductItem)item;
      // Every nullable property follows the same pattern: null is written as SQL NULL, and
      // anything else uses the typed bind for that column.
      if (entity.getTransactionProductId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getTransactionProductId());
      }

      if (entity.getTransactionListId() == null) {
         statement.bindNull(2);
      } else {
         // transactionListId is the only integer column in this row. It is widened to a long for
         // bindLong.
         statement.bindLong(2, (long)entity.getTransactionListId());
      }

      if (entity.getTransactionId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getTransactionId());
      }

      if (entity.getTransactionDate() == null) {
         statement.bindNull(4);
      } else {
         // The transaction date is kept as text exactly as the item holds it, so any ordering or
         // parsing depends on that string format.
         statement.bindString(4, entity.getTransactionDate());
      }

      if (entity.getProductId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getProductId());
      }

      if (entity.getGroupId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getGroupId());
      }

      if (entity.getUnitId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getUnitId());
      }

      if (entity.getPrimaryUnitId() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.getPrimaryUnitId());
      }

      // From index 9 onward, quantity, pack quantity, rate, mrp and taxable value are all unboxed
      // and bound as REAL values.
      if (entity.getQty() == null) {
         statement.bindNull(9);
      } else {
         statement.bindDouble(9, entity.getQty());
      }

      if (entity.getPackQuantity() == null) {
         statement.bindNull(10);
      } else {
         statement.bindDouble(10, entity.getPackQuantity());
      }

      if (entity.getRate() == null) {
         statement.bindNull(11);
      } else {
         statement.bindDouble(11, entity.getRate());
      }

      if (entity.getMrp() == null) {
         statement.bindNull(12);
      } else {
         statement.bindDouble(12, entity.getMrp());
      }

      if (entity.getTaxableValue() == null) {
         statement.bindNull(13);
      } else {
         // The taxable value fills the last placeholder, 13, which matches the final column in the
         // SQL.
         statement.bindDouble(13, entity.getTaxableValue());
      }

   }

   public ProductBatchInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
