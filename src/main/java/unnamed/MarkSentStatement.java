/*
 * Shared Room statement that sets status to 1 on the requestQueue row whose requestQueueId equals
 * its bound parameter.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MarkSentStatement extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "update requestQueue set status =1 where requestQueueId =? ";
   }

   public MarkSentStatement(RoomDatabase database) {
      super(database);
   }
}
