/*
 * Writes LogEntry objects into the logs table through Room's EntityInsertionAdapter, with bind
 * filling eleven placeholders per entry in column order. The first placeholder passes through
 * nullif, so a logId of 0 is stored as NULL.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LogInsertionAdapter extends EntityInsertionAdapter {
    public LogInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns logId 0 into NULL, which lets SQLite choose the key when logId is the
        // table's integer primary key; a nonzero id such as 7 is written as 7 and replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `logs` (`logId`,`backupLogId`,`objectId`,`methodName`,`callBackId`,`objectName`,`data`,`filterObject`,`uploadStatus`,`updateBusinessStatus`,`chunkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LogEntry logEntry = (LogEntry) obj;
        // logId and the three status fields at the end are bound directly with bindLong, with no
        // null branch, unlike the text fields in between.
        statement.bindLong(1, logEntry.getLogId());
        if (logEntry.getBackupLogId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, logEntry.getBackupLogId());
        }
        if (logEntry.getObjectId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, logEntry.getObjectId());
        }
        if (logEntry.getMethodName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, logEntry.getMethodName());
        }
        if (logEntry.getCallBackId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, logEntry.getCallBackId());
        }
        if (logEntry.getObjectName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, logEntry.getObjectName());
        }
        if (logEntry.getData() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, logEntry.getData());
        }
        if (logEntry.getFilterObject() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, logEntry.getFilterObject());
        }
        // uploadStatus, updateBusinessStatus and chunkType fill the last three placeholders, 9 to
        // 11, in that order.
        statement.bindLong(9, logEntry.getUploadStatus());
        statement.bindLong(10, logEntry.getUpdateBusinessStatus());
        statement.bindLong(11, logEntry.getChunkType());
    }
}
