package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribebex.app.dbroom.itemmodels.ConnectionRequestItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ConnectionRequestDaoImpl extends ConnectionRequestDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ConnectionRequestItem> insertionAdapter;
    public final ConnectionDataDeleteQuery deleteQuery;
    public final UpdateConnectionStatusQuery updateStatusQuery;

    public ConnectionRequestDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ConnectionRequestItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `connectionData` (`connectionNumber`,`connectionId`,`businessId`,`requestDate`,`connectionStatus`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConnectionRequestItem item) {
                if (item.getConnectionNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, Long.parseLong(item.getConnectionNumber()));
                }
                bindText(statement, 2, item.getConnectionId());
                bindText(statement, 3, item.getBusinessId());
                bindText(statement, 4, item.getRequestTime());
                statement.bindLong(5, item.getConnectionStatus());
            }
        };
        this.deleteQuery = new ConnectionDataDeleteQuery(database);
        this.updateStatusQuery = new UpdateConnectionStatusQuery(database);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(ConnectionRequestItem request) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(request);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ConnectionRequestItem> getConnectionRequests() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from connectionData order by connectionNumber", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int number = CursorUtil.getColumnIndexOrThrow(cursor, "connectionNumber");
            int connectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int businessId = CursorUtil.getColumnIndexOrThrow(cursor, "businessId");
            int requestDate = CursorUtil.getColumnIndexOrThrow(cursor, "requestDate");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "connectionStatus");
            ArrayList<ConnectionRequestItem> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConnectionRequestItem item = new ConnectionRequestItem();
                item.setConnectionNumber(cursor.getString(number));
                item.setConnectionId(cursor.getString(connectionId));
                item.setBusinessId(cursor.getString(businessId));
                item.setRequestTime(cursor.getString(requestDate));
                item.setConnectionStatus(cursor.getInt(status));
                rows.add(item);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteOlderThan(Date date) {
        execute(deleteQuery, DateConverter.formatIsoDate(date));
    }

    @Override
    public void updateConnectionStatus(String connectionId) {
        execute(updateStatusQuery, connectionId);
    }

    private void execute(androidx.room.SharedSQLiteStatement shared, String argument) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        bindText(statement, 1, argument);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
