/*
 * Shared Room statement setting status on the requestQueue row with a given requestQueueId;
 * parameter 1 is the status, parameter 2 the id.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MarkStatusStatement extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "update requestQueue set status =? where requestQueueId =? ";
   }

   public MarkStatusStatement(RoomDatabase database) {
      super(database);
   }
}
