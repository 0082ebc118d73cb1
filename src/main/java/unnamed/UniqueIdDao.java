package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ValidateUniqueItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for the uniqueId table; all queries must run off the main thread.
 */
public final class UniqueIdDao extends ValidateUniqueProvider {
    public final RoomDatabase database;
    public final UniqueIdInsertionAdapter insertionAdapter;

    public UniqueIdDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapter = new UniqueIdInsertionAdapter(appDatabase, 1);
    }

    @Override
    public final int getCount() {
        // Returns 0 when the cursor has no row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(uniqueId) from uniqueId ", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the statement released even when reading fails.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int getTotalCount() {
        // The count is wrapped in a transaction; endTransaction commits only if
        // setTransactionSuccessful was reached.
        this.database.beginTransaction();
        try {
            int count = getCount();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<ValidateUniqueItemModel> validateUnique(String[] uniqueIds) {
        this.database.beginTransaction();
        try {
            ArrayList list = queryDuplicates(uniqueIds);
            this.database.setTransactionSuccessful();
            return list;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList queryDuplicates(String[] uniqueIds) {
        StringBuilder builder = SqlBuilder.newBuilder("select uniqueId from uniqueId where uniqueId IN(");
        int length = uniqueIds.length;
        // Creates one placeholder per id; for example 3 ids give "IN(?,?,?) ".
        RoomSQLiteQuery statement = ErrorLogger.acquireWithPlaceholders(length, builder, ") ", length);
        // Bind positions start at 1, as SQLite requires.
        int i = 1;
        // A null uniqueIds array throws here; only queryDuplicateNames handles null.
        for (String str : uniqueIds) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // The cursor count is used only as the initial capacity of the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ValidateUniqueItemModel validateUniqueItemModel = new ValidateUniqueItemModel();
                validateUniqueItemModel.setUniqueId(cursor.isNull(0) ? null : cursor.getString(0));
                arrayList.add(validateUniqueItemModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final List<String> validateUniqueNames(String[] uniqueIds) {
        this.database.beginTransaction();
        try {
            ArrayList list = queryDuplicateNames(uniqueIds);
            this.database.setTransactionSuccessful();
            return list;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void prepare(UniqueIdModel uniqueIdModel) {
        // Checked before the transaction starts so a main-thread call fails without opening it.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The insert uses INSERT OR REPLACE, so an existing id is overwritten rather than
            // causing an error.
            this.insertionAdapter.insert(uniqueIdModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList queryDuplicateNames(String[] uniqueIds) {
        StringBuilder builder = SqlBuilder.newBuilder("select uniqueId from uniqueId where uniqueId IN(");
        int i = 1;
        // A null array still gets one placeholder bound to NULL. Since SQL NULL never matches in
        // IN, the query returns no rows.
        int length = uniqueIds == null ? 1 : uniqueIds.length;
        RoomSQLiteQuery statement = ErrorLogger.acquireWithPlaceholders(length, builder, ") ", length);
        if (uniqueIds == null) {
            statement.bindNull(1);
        } else {
            for (String str : uniqueIds) {
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, str);
                }
                i++;
            }
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int prepareAndGetCount(UniqueIdModel uniqueIdModel) {
        this.database.beginTransaction();
        try {
            // The parent logic runs inside this transaction so its steps commit or roll back
            // together.
            int count = super.prepareAndGetCount(uniqueIdModel);
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }
}
