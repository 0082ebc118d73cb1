/*
 * Binds a NumberSeriesData entity to Room's upsert statement for the transactionNumber table. Room
 * calls createQuery once for the SQL and bind once for each entity inserted.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountDao extends EntityInsertionAdapter {
   public AccountDao(RoomDatabase appDatabase2, int i) {
      super(appDatabase2);
   }

   @Override
   public final String createQuery() {
      // INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique or primary key
      // constraint and insert the new one, so saving the same entity again overwrites it instead
      // of failing.
      return "INSERT OR REPLACE INTO `transactionNumber` (`transactionNumberId`,`numberSeriesId`,`lastTransactionNumber`,`prefix`,`otherPrefix`,`suffix`,`nextNumber`,`fiscalYear`,`isSystem`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object data) {
      // Placeholder positions 1 to 9 follow the column list in createQuery, and each null field is
      // bound as SQL NULL. The order of these blocks must stay in step with that list.
      NumberSeriesData entity = (NumberSeriesData)data;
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
      // The boxed isSystem integer is stored through bindLong; for example, 1 binds as 1L.
      if (entity.isSystem == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, entity.isSystem.intValue());
      }
   }
}
