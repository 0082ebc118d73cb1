/*
 * Room insertion adapter that writes ErrorLog entities into the appErrorLog table. createQuery
 * supplies the seven-column statement, and bind fills its placeholders from one entity, binding
 * SQL NULL for each null field and the string value otherwise.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AppErrorLogInsertionAdapter extends EntityInsertionAdapter {
    public AppErrorLogInsertionAdapter(final RoomDatabase __db, final int capacity) {
        super(__db);
    }
    
    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row on a primary or unique
        // key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `appErrorLog` (`appErrorLogId`,`BusinessID`,`callBackId`,`errorCode`,`actionType`,`message`,`errorTime`) VALUES (?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery: 1 id, 2
        // business, 3 callback, 4 error code, 5 action type, 6 message, 7 time. Reordering either
        // side breaks the mapping.
        final ErrorLog entity = (ErrorLog) value;
        if (entity.getAppErrorLogId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getAppErrorLogId());
        }
        if (entity.getBusinessId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBusinessId());
        }
        if (entity.getCallBackId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCallBackId());
        }
        if (entity.getErrorCode() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getErrorCode());
        }
        if (entity.getActionType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getActionType());
        }
        if (entity.getMessage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getMessage());
        }
        if (entity.getErrorTime() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getErrorTime());
        }
    }
}
