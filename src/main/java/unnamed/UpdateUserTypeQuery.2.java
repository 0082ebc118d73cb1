package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateUserTypeQuery extends SharedSQLiteStatement {
   public UpdateUserTypeQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The first placeholder binds UserType and the second binds BusinessID, in that order.
      return "update masterBusinessInfo set UserType = ? where BusinessID =?  ";
   }
}
