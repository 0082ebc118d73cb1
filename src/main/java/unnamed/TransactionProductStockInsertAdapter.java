/*
 * Stores PurchaseBatchItem objects in the productBatches table using Room's insertion adapter.
 * Room compiles the 15-column INSERT OR REPLACE from createQuery, and bind fills the placeholders
 * for each item before it runs. Text, REAL and INTEGER values are chosen for each column, and a
 * null property is written as NULL.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.PurchaseBatchItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds PurchaseBatchItem rows into productBatches, keyed by batchId; a second save with the same
 * batch replaces the earlier row.
 */
public final class TransactionProductStockInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // The 15 columns line up with indexes 1 to 15. For example, `purchaseRate` is last and is
      // bound at 15.
      return "INSERT OR REPLACE INTO `productBatches` (`batchId`,`productId`,`batchNumber`,`batchSize`,`batchMRP`,`mfgDate`,`expDate`,`opening`,`field1`,`field2`,`field3`,`field4`,`orderNumber`,`additionalData`,`purchaseRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      PurchaseBatchItem entity = (PurchaseBatchItem)item;
      // The batch id is at index 1. If it is null, the row is inserted with a NULL id.
      if (entity.getBatchId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getBatchId());
      }

      if (entity.getProductId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getProductId());
      }

      if (entity.getBatchNumber() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getBatchNumber());
      }

      if (entity.getBatchSize() == null) {
         statement.bindNull(4);
      } else {
         // The batch size is bound as text, so non-numeric sizes are kept as they are.
         statement.bindString(4, entity.getBatchSize());
      }

      if (entity.getBatchMRP() == null) {
         statement.bindNull(5);
      } else {
         // The batch MRP and the opening amount are the REAL columns before the custom fields.
         statement.bindDouble(5, entity.getBatchMRP());
      }

      if (entity.getMfgDate() == null) {
         statement.bindNull(6);
      } else {
         // Manufacturing and expiry dates are stored as the strings the item gives, so any
         // comparison relies on their format.
         statement.bindString(6, entity.getMfgDate());
      }

      if (entity.getExpDate() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getExpDate());
      }

      if (entity.getOpening() == null) {
         statement.bindNull(8);
      } else {
         statement.bindDouble(8, entity.getOpening());
      }

      if (entity.getField1() == null) {
         statement.bindNull(9);
      } else {
         // field1 to field4, at indexes 9 to 12, are free text columns bound in order.
         statement.bindString(9, entity.getField1());
      }

      if (entity.getField2() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.getField2());
      }

      if (entity.getField3() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.getField3());
      }

      if (entity.getField4() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.getField4());
      }

      if (entity.getOrderNumber() == null) {
         statement.bindNull(13);
      } else {
         // The order number is converted to a long and stored as an INTEGER in this table.
         statement.bindLong(13, (long)entity.getOrderNumber());
      }

      if (entity.getAdditionalData() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, entity.getAdditionalData());
      }

      if (entity.getPurchaseRate() == null) {
         statement.bindNull(15);
      } else {
         // The purchase rate, when present, is unboxed and stored as a double.
         statement.bindDouble(15, entity.getPurchaseRate());
      }

   }

   public TransactionProductStockInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
