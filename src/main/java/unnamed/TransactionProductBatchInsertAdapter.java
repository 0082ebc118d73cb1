/*
 * Saves TransactionProduct objects as rows of the transactionProductBatches table using Room's
 * insertion adapter. Room compiles the 13-column INSERT OR REPLACE once, and bind fills it for
 * each object. Ids and the date are text, the list id is an integer, the quantities and order
 * number are doubles, and the stock flag is 1 or 0.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionProductBatchInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // The column order decides the bind indexes. For example, `actualQty` is eleventh and is
      // bound at 11.
      return "INSERT OR REPLACE INTO `transactionProductBatches` (`transactionProductBatchId`,`batchId`,`transactionProductId`,`refTId`,`refTpBatchId`,`productId`,`transactionId`,`transactionDate`,`transactionListId`,`qty`,`actualQty`,`orderNumber`,`stockInventory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      TransactionProduct entity = (TransactionProduct)item;
      // Nullable properties use the same guard throughout: null goes to bindNull and anything else
      // to the typed bind.
      if (entity.getTransactionProductBatchId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getTransactionProductBatchId());
      }

      if (entity.getBatchId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getBatchId());
      }

      if (entity.getTransactionProductId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getTransactionProductId());
      }

      if (entity.getRefTId() == null) {
         statement.bindNull(4);
      } else {
         // refTId and refTpBatchId are stored as plain text. The binding makes no lookup of the
         // rows they may refer to.
         statement.bindString(4, entity.getRefTId());
      }

      if (entity.getRefTpBatchId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getRefTpBatchId());
      }

      if (entity.getProductId() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getProductId());
      }

      if (entity.getTransactionId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getTransactionId());
      }

      if (entity.getTransactionDate() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.getTransactionDate());
      }

      if (entity.getTransactionListId() == null) {
         statement.bindNull(9);
      } else {
         // The transaction list id is the only boxed integer here, and it is converted to a long.
         statement.bindLong(9, (long)entity.getTransactionListId());
      }

      if (entity.getQty() == null) {
         statement.bindNull(10);
      } else {
         statement.bindDouble(10, entity.getQty());
      }

      if (entity.getActualQty() == null) {
         statement.bindNull(11);
      } else {
         statement.bindDouble(11, entity.getActualQty());
      }

      if (entity.getOrderNumber() == null) {
         statement.bindNull(12);
      } else {
         // The order number is bound as a double in this table, even though it is an integer in
         // productBatches.
         statement.bindDouble(12, entity.getOrderNumber());
      }

      // stockInventory is never NULL: true is stored as 1 and false as 0.
      statement.bindLong(13, (long)(entity.isStockInventory() ? 1 : 0));
   }

   public TransactionProductBatchInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
