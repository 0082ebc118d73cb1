/*
 * Binds one LogEntry per insert call into an INSERT OR REPLACE on the logs table, eleven columns
 * in the order of the bind indexes. Eight nullable text fields bind SQL NULL when empty; the id
 * and the last three numeric fields are always bound as numbers.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class LogInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only the database is handed to EntityInsertionAdapter.
     */
    public LogInsertAdapter(RoomDatabase passedDb, int passedRowIdVar) {
        super(passedDb);
    }

    // A logId of 0 is turned into NULL by the query so the database assigns a new id
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `logs` (`logId`,`backupLogId`,`objectId`,`methodName`,`callBackId`,`objectName`,`data`,`filterObject`,`uploadStatus`,`updateBusinessStatus`,`chunkType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        LogEntry value = (LogEntry) entity;
        // A nonzero logId is inserted as given, so OR REPLACE overwrites any existing row it
        // conflicts with instead of adding a new one.
        stmt.bindLong(1, value.getLogId());
        if (value.getBackupLogId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getBackupLogId());
        }
        if (value.getObjectId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getObjectId());
        }
        if (value.getMethodName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMethodName());
        }
        if (value.getCallBackId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getCallBackId());
        }
        if (value.getObjectName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getObjectName());
        }
        if (value.getData() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getData());
        }
        if (value.getFilterObject() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getFilterObject());
        }
        // The last three fields are bound with bindLong and no null branch, so this adapter never
        // writes NULL into uploadStatus, updateBusinessStatus or chunkType.
        stmt.bindLong(9, value.getUploadStatus());
        stmt.bindLong(10, value.getUpdateBusinessStatus());
        stmt.bindLong(11, value.getChunkType());
    }
}
