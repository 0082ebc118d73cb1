/*
 * Reusable Room statement that sets UserType for masterBusinessInfo rows matching BusinessID; bind
 * UserType as argument 1 and BusinessID as argument 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateMasterUserTypeQuery extends SharedSQLiteStatement {
   public UpdateMasterUserTypeQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "update masterBusinessInfo set UserType = ? where BusinessID =?  ";
   }
}
