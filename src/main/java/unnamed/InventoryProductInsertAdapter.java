/*
 * Writes CurrentAssetItem objects into a Room table through an EntityInsertionAdapter. Room
 * compiles the SQL from createQuery once and then calls bind for each entity before it runs the
 * statement, so the placeholder indexes in bind must follow the column list in the SQL.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds CurrentAssetItem into currentAssetsTransaction, which does not match the class name;
 * column order sets the indexes.
 */
public final class InventoryProductInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // With INSERT OR REPLACE, a row that clashes on a primary-key or unique constraint is
      // deleted and this one is inserted, so saving the same entity twice leaves one row holding
      // the newer values.
      return "INSERT OR REPLACE INTO `currentAssetsTransaction` (`currentAssetsTransactionId`,`transactionId`,`value`,`date`,`transactionListId`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      CurrentAssetItem entity = (CurrentAssetItem)item;
      // Placeholders are numbered from 1. A null property is bound as SQL NULL, because the typed
      // bind calls need a non-null value.
      if (entity.getCurrentAssetsTransactionId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getCurrentAssetsTransactionId());
      }

      if (entity.getTransactionId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getTransactionId());
      }

      if (entity.getValue() == null) {
         statement.bindNull(3);
      } else {
         // A non-null value is unboxed to a double, so the column receives a REAL value.
         statement.bindDouble(3, entity.getValue());
      }

      if (entity.getDate() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getDate());
      }

      if (entity.getTransactionListId() == null) {
         statement.bindNull(5);
      } else {
         // The list id is turned into a long because bindLong is the only integer bind on the
         // statement.
         statement.bindLong(5, (long)entity.getTransactionListId());
      }

   }

   public InventoryProductInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
