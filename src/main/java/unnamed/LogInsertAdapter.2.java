/*
 * Writes one LogEntry into the logs table with an insert-or-replace statement whose eleven
 * placeholders bind fills in column order. Room's insertion adapter compiles the statement once,
 * calls bind for each entity and executes the insert. Text fields become NULL when absent, while
 * the id and the three trailing status values are bound without a null check.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LogInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      // When the bound logId is a nonzero id that already exists, REPLACE removes that row and
      // writes this entry in its place.
      return "INSERT OR REPLACE INTO `logs` (`logId`,`backupLogId`,`objectId`,`methodName`,`callBackId`,`objectName`,`data`,`filterObject`,`uploadStatus`,`updateBusinessStatus`,`chunkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      LogEntry log = (LogEntry)entity;
      // a log id of 0 becomes NULL, so the database assigns a new id
      statement.bindLong(1, log.getLogId());
      if (log.getBackupLogId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, log.getBackupLogId());
      }

      if (log.getObjectId() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, log.getObjectId());
      }

      if (log.getMethodName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, log.getMethodName());
      }

      if (log.getCallBackId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, log.getCallBackId());
      }

      if (log.getObjectName() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, log.getObjectName());
      }

      if (log.getData() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, log.getData());
      }

      if (log.getFilterObject() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, log.getFilterObject());
      }

      // uploadStatus, updateBusinessStatus and chunkType are bound as integers at positions 9 to
      // 11, matching the last three listed columns.
      statement.bindLong(9, (long)log.getUploadStatus());
      statement.bindLong(10, (long)log.getUpdateBusinessStatus());
      statement.bindLong(11, (long)log.getChunkType());
   }

   public LogInsertAdapter(RoomDatabase database, int timeoutMs) {
      super(database);
   }
}
