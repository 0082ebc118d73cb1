/*
 * Room data access for the viewState table: an insertion adapter writes ViewState rows with
 * insert-or-replace, and findById reads one row back by viewStateId. Both insert and findById
 * assert they run off the main thread. The InTransaction variants wrap them in an outer
 * transaction, so the work commits or rolls back as one unit.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.bribebex.app.dbroom.MasterDatabase;

public final class ViewStateDao extends ViewStateDaoBase {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ViewState> insertionAdapter;

    public ViewStateDao(MasterDatabase masterDatabase) {
        this.database = masterDatabase;
        // The adapter owns the INSERT statement; bind fills its four placeholders in the column
        // order written in createQuery.
        this.insertionAdapter = new EntityInsertionAdapter<ViewState>(masterDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that conflicts on a unique key instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `viewState` (`viewStateId`,`stateName`,`path`,`isActive`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ViewState value) {
                // Each missing field is bound as SQL NULL, because bindString and bindLong need a
                // value.
                if (value.getViewStateId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getViewStateId());
                }
                if (value.getStateName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStateName());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                if (value.getIsActive() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getIsActive());
                }
            }
        };
    }

    @Override
    public final void insertInTransaction(ViewState viewState) {
        RoomDatabase appDatabase2 = this.database;
        // SQLite transactions nest, so the transaction that insert opens joins this one, and the
        // row commits only when this outer transaction ends successfully.
        appDatabase2.beginTransaction();
        try {
            insert(viewState);
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
    }

    @Override
    public final void insert(ViewState viewState) {
        RoomDatabase appDatabase2 = this.database;
        // RoomDatabase work is refused on the main thread before the transaction opens.
        appDatabase2.assertNotMainThread();
        appDatabase2.beginTransaction();
        try {
            this.insertionAdapter.insert(viewState);
            // Without this call endTransaction rolls the insert back, so an exception thrown above
            // undoes the write.
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
    }

    @Override
    public final ViewState findByIdInTransaction(String str) {
        RoomDatabase appDatabase2 = this.database;
        appDatabase2.beginTransaction();
        try {
            ViewState findById = findById(str);
            appDatabase2.setTransactionSuccessful();
            return findById;
        } finally {
            appDatabase2.endTransaction();
        }
    }

    @Override
    public final ViewState findById(String str) {
        // Takes a pooled query with one argument slot; it is released in the finally block so the
        // pool can reuse it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from viewState where  viewStateId = ? ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = DBUtil.query(appDatabase2, query, false);
        try {
            // Columns are looked up by name, so the mapping does not depend on the order in which
            // select * returns them.
            int idIndex = CursorUtil.getColumnIndex(cursor, "viewStateId");
            int stateNameIndex = CursorUtil.getColumnIndex(cursor, "stateName");
            int pathIndex = CursorUtil.getColumnIndex(cursor, "path");
            int isActiveIndex = CursorUtil.getColumnIndex(cursor, "isActive");
            ViewState viewState = null;
            // Only the first row is read; with no match the method returns null.
            if (cursor.moveToFirst()) {
                ViewState viewState2 = new ViewState();
                viewState2.setViewStateId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                viewState2.setStateName(cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex));
                viewState2.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                // isActive is stored as an integer and comes back boxed, so a NULL column stays
                // null.
                viewState2.setIsActive(cursor.isNull(isActiveIndex) ? null : Integer.valueOf(cursor.getInt(isActiveIndex)));
                viewState = viewState2;
            }
            return viewState;
        } finally {
            // The cursor is closed and the query returned to the pool even when the mapping
            // throws.
            cursor.close();
            query.release();
        }
    }
}
