package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class AppErrorLogDao extends ErrorLogDao {
    public final RoomDatabase database;
    public final AppErrorLogInsertionAdapter insertionAdapter;

    public AppErrorLogDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AppErrorLogInsertionAdapter(database, 0);
    }

    @Override
    public void insert(ErrorLog errorLog) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(errorLog);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ErrorLog> getRows() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from appErrorLog order by errorTime", 0);
        return read(query);
    }

    @Override
    public ErrorLog findErrorLog(String appErrorLogId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from appErrorLog where appErrorLogId = ?", 1);
        if (appErrorLogId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appErrorLogId);
        }
        List<ErrorLog> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<ErrorLog> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "appErrorLogId");
            int businessId = CursorUtil.getColumnIndexOrThrow(cursor, "BusinessID");
            int callBackId = CursorUtil.getColumnIndexOrThrow(cursor, "callBackId");
            int errorCode = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
            int actionType = CursorUtil.getColumnIndexOrThrow(cursor, "actionType");
            int message = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int errorTime = CursorUtil.getColumnIndexOrThrow(cursor, "errorTime");
            ArrayList<ErrorLog> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ErrorLog row = new ErrorLog();
                row.setAppErrorLogId(cursor.getString(id));
                row.setBusinessId(cursor.getString(businessId));
                row.setCallBackId(cursor.getString(callBackId));
                row.setErrorCode(cursor.getString(errorCode));
                row.setActionType(cursor.getString(actionType));
                row.setMessage(cursor.getString(message));
                row.setErrorTime(cursor.getString(errorTime));
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
