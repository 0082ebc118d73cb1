/*
 * Writes LogEntry objects into the logs table via Room, one bind call per entity against the
 * statement compiled from createQuery. Placeholders 1 to 11 follow the column list in order;
 * string fields bind NULL when null, while logId and the three status columns are bound without
 * null checks.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LogInsertAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    // nullif(?, 0) turns a logId of 0 into NULL, so an entity whose id is still 0 is not written
    // with the literal id 0; a row conflicting on a unique key is replaced.
    return "INSERT OR REPLACE INTO `logs` (`logId`,`backupLogId`,`objectId`,`methodName`,`callBackId`,`objectName`,`data`,`filterObject`,`uploadStatus`,`updateBusinessStatus`,`chunkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final LogEntry entity = (LogEntry) value;
    statement.bindLong(1, entity.getLogId());
    if (entity.getBackupLogId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getBackupLogId());
    }
    if (entity.getObjectId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getObjectId());
    }
    if (entity.getMethodName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getMethodName());
    }
    if (entity.getCallBackId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCallBackId());
    }
    if (entity.getObjectName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getObjectName());
    }
    if (entity.getData() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getData());
    }
    if (entity.getFilterObject() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getFilterObject());
    }
    // uploadStatus, updateBusinessStatus and chunkType go in as plain integers; chunkType is the
    // column the ResetUploadStatus statements filter on, with 1 or 2.
    statement.bindLong(9, entity.getUploadStatus());
    statement.bindLong(10, entity.getUpdateBusinessStatus());
    statement.bindLong(11, entity.getChunkType());
  }

  public LogInsertAdapter(RoomDatabase __db, int variant) {
    super(__db);
  }
}
