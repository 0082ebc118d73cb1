/*
 * Room insertion adapter that stores a UniqueRequestHolder's id in the single uniqueRequest
 * column, binding SQL NULL when the id is null; INSERT OR REPLACE replaces a conflicting row
 * instead of failing.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UniqueRequestInsertAdapter extends EntityInsertionAdapter {
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `uniqueRequest` (`uniqueRequestId`) VALUES (?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      unnamed.UniqueRequestHolder request = (unnamed.UniqueRequestHolder)entity;
      if(request.getUniqueRequestId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, request.getUniqueRequestId());
      }

   }

   public UniqueRequestInsertAdapter(RoomDatabase database, int mode) {
      super(database);
   }
}
