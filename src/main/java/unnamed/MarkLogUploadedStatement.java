/*
 * Sets uploadStatus to 1 on the logs row whose backupLogId equals the bound parameter. An
 * unmatched id changes nothing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class MarkLogUploadedStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "update logs set uploadStatus = 1 where backupLogId =? ";
  }

  public MarkLogUploadedStatement(RoomDatabase database) {
    super(database);
  }
}
