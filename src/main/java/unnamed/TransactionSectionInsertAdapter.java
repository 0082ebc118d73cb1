/*
 * Writes TransactionSectionItemModel objects into the transactionSections table using Room's
 * insertion adapter. Room compiles the SQL from createQuery once and calls bind for each model,
 * which fills the placeholders in column order with NULL for missing values.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.TransactionSectionItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds TransactionSectionItemModel into transactionSections; the five placeholders follow the column order in the
 * SQL.
 */
public final class TransactionSectionInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // If a row with the same key already exists, OR REPLACE overwrites it instead of the insert
      // failing.
      return "INSERT OR REPLACE INTO `transactionSections` (`transactionSectionId`,`transactionId`,`sectionName`,`sectionId`,`orderNumber`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      TransactionSectionItemModel entity = (TransactionSectionItemModel)item;
      // The four text columns (section row id, transaction id, section name and section id) use
      // the same null-or-bindString guard.
      if (entity.getTransactionSectionId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getTransactionSectionId());
      }

      if (entity.getTransactionId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getTransactionId());
      }

      if (entity.getSectionName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getSectionName());
      }

      if (entity.getSectionId() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getSectionId());
      }

      if (entity.getOrderNumber() == null) {
         statement.bindNull(5);
      } else {
         // orderNumber is the only numeric column. It is converted to a long, so section order is
         // stored as an INTEGER.
         statement.bindLong(5, (long)entity.getOrderNumber());
      }

   }

   public TransactionSectionInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
