/*
 * Stores NumberSeriesData records in the transactionNumber table using Room's insertion adapter.
 * Room compiles the nine-column INSERT OR REPLACE from createQuery, and bind copies the entity's
 * fields into the placeholders for each save.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TransactionNumberInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // Nine columns, in the order bind uses: the id is at 1 and isSystem at 9.
      return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      NumberSeriesData entity = (NumberSeriesData)item;
      // The entity's fields are read directly instead of through getters. A null field becomes SQL
      // NULL.
      if (entity.transactionNumberId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.transactionNumberId);
      }

      if (entity.numberSeriesId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.numberSeriesId);
      }

      if (entity.lastTransactionNumber == null) {
         statement.bindNull(3);
      } else {
         // The last transaction number and the next number are bound as strings, not numbers, so
         // the values keep any formatting they carry.
         statement.bindString(3, entity.lastTransactionNumber);
      }

      if (entity.prefix == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.prefix);
      }

      if (entity.otherPrefix == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.otherPrefix);
      }

      if (entity.suffix == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.suffix);
      }

      if (entity.nextNumber == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.nextNumber);
      }

      if (entity.fiscalYear == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.fiscalYear);
      }

      if (entity.isSystem == null) {
         statement.bindNull(9);
      } else {
         // isSystem is the only integer column here. It is converted to a long for bindLong.
         statement.bindLong(9, (long)entity.isSystem);
      }

   }

   public TransactionNumberInsertAdapter(RoomDatabase database, int i) {
      super(database);
   }
}
