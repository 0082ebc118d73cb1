/*
 * Shared Room statement that deletes every requestQueue row whose requestTime is less than its
 * single bound value.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteBeforeStatement extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "delete from requestQueue where requestQueue.requestTime<?";
   }

   public DeleteBeforeStatement(RoomDatabase database) {
      super(database);
   }
}
