/*
 * Reads a logs table through Room with hand-built SQL whose IN lists get one placeholder per
 * requested object name. getLogs and getValidCounter run their work inside a database transaction.
 * They mark it successful only after the work returns and end it in finally, so an exception
 * leaves it uncommitted. queryLogs returns the newest row per objectId above a given logId as
 * LogItemModel objects. queryValidCounter reports whether the newest matching row's logId has
 * reached a given value.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.LogItemModel;
import com.bribebex.app.dbroom.itemmodels.ValidCounterItemModel;

import java.util.ArrayList;
import java.util.List;

public final class LogDaoImpl extends LogDataSource {
    public final RoomDatabase __db;

    public LogDaoImpl(final AppDatabase __db) {
        this.__db = __db;
    }

    @Override
    public final List<LogItemModel> getLogs(final int totalFetchCount, final String[] objectName) {
        this.__db.beginTransaction();
        try {
            List<LogItemModel> _result = queryLogs(totalFetchCount, objectName);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ValidCounterItemModel getValidCounter(final int prevValue, final String[] objectName) {
        this.__db.beginTransaction();
        try {
            // The base class's getValidCounter runs inside the same transaction as the rest of
            // this method.
            ValidCounterItemModel _result = super.getValidCounter(prevValue, objectName);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList queryLogs(int totalFetchCount, String[] dataList) {
        // The subquery finds the highest logId for each objectId. The join then keeps only that
        // newest row per objectId, provided its logId is above the bound value and its name is in
        // the list, sorted by ascending logId.
        StringBuilder sb = SqlBuilder.newBuilder("select logs.logId,logs.objectName,logs.data, logs.filterObject,logs.methodName,logs.objectId from logs,  (select objectName,max(logId) as logId,objectId from logs  group by objectId) max_logs  where logs.objectName=max_logs.objectName  and logs.logId=max_logs.logId  and logs.objectId=max_logs.objectId  and logs.logId >? and logs.objectName in(");
        // A null list still gets one placeholder, bound to NULL below. In SQL, "in (NULL)" is
        // never true, so that case matches no rows.
        int placeholders = dataList == null ? 1 : dataList.length;
        String _sql = ErrorLogger.appendPlaceholders(placeholders, sb, ")   order by logs.logId asc ");
        final int n = 1;
        // The statement is acquired for 1 + placeholders arguments, so the built SQL must carry
        // exactly that many ? marks. It is released in finally.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, n + placeholders);
        _stmt.bindLong(1, (long) totalFetchCount);
        // Names bind from index 2 upward. Example: ["a","b"] binds 2 and 3, and the statement has
        // 3 arguments.
        int _argIndex = 2;
        if (dataList == null) {
            _stmt.bindNull(2);
        } else {
            for (String _item : dataList) {
                // A null element is bound as NULL rather than skipped, which keeps the indexes
                // aligned with the placeholders.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex += n;
            }
        }
        RoomDatabase _db = this.__db;
        // Room's guard against running this blocking query inside a coroutine-based transaction.
        _db.assertNotSuspendingTransaction();
        // Passing false leaves the cursor uncopied, so it must be closed in finally.
        Cursor _cursor = DBUtil.query(_db, _stmt, false);
        try {
            // Columns are read by their position in the select list.
            final int _cursorIndexOfLogId = 0;
            final int _cursorIndexOfObjectName = 1;
            final int _cursorIndexOfData = 2;
            final int _cursorIndexOfFilterObject = 3;
            final int _cursorIndexOfMethodName = 4;
            final int _cursorIndexOfObjectId = 5;
            // The list is presized to the cursor's row count.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                LogItemModel _item_1 = new LogItemModel();
                _item_1.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                // Each text column is checked for NULL so the model receives null instead of a
                // string read.
                if (_cursor.isNull(_cursorIndexOfObjectName)) {
                    _item_1.setObjectName(null);
                } else {
                    _item_1.setObjectName(_cursor.getString(_cursorIndexOfObjectName));
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _item_1.setData(null);
                } else {
                    _item_1.setData(_cursor.getString(_cursorIndexOfData));
                }
                if (_cursor.isNull(_cursorIndexOfFilterObject)) {
                    _item_1.setFilterObject(null);
                } else {
                    _item_1.setFilterObject(_cursor.getString(_cursorIndexOfFilterObject));
                }
                if (_cursor.isNull(_cursorIndexOfMethodName)) {
                    _item_1.setMethodName(null);
                } else {
                    _item_1.setMethodName(_cursor.getString(_cursorIndexOfMethodName));
                }
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _item_1.setObjectId(null);
                } else {
                    _item_1.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the statement to Room's pool.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public final ValidCounterItemModel queryValidCounter(Integer logId, String[] dataList) {
        // The CASE compares logId with the bound value. Example: a newest logId of 42 against 40
        // gives 'true'.
        StringBuilder sb = SqlBuilder.newBuilder("select ( case when logId >=?  then 'true' else 'false' END ) as counter,logId from logs where objectName in (");
        int placeholders = dataList == null ? 1 : dataList.length;
        // Descending order with limit 1 leaves only the newest row among the listed names.
        String _sql = ErrorLogger.appendPlaceholders(placeholders, sb, ")  order by logId desc limit 1");
        int n = 1;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, n + placeholders);
        // A null logId binds NULL. The comparison "logId >= NULL" is then never true, so the CASE
        // yields 'false'.
        if (logId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, (long) logId.intValue());
        }
        int _argIndex = 2;
        if (dataList == null) {
            _stmt.bindNull(2);
        } else {
            for (String _item : dataList) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex += n;
            }
        }
        RoomDatabase _db = this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfCounter = 0;
            final int _cursorIndexOfLogId = 1;
            // No matching row makes the method return null.
            ValidCounterItemModel _result = null;
            if (_cursor.moveToFirst()) {
                ValidCounterItemModel _result2 = new ValidCounterItemModel();
                // The CASE yields the text 'true' or 'false', so the flag is set only when the
                // text equals 'true'.
                _result2.setCounter("true".equals(_cursor.getString(_cursorIndexOfCounter)));
                _result2.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _result = _result2;
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
