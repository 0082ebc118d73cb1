package unnamed;

import android.database.Cursor;

import com.bribebex.app.dbroom.MasterDatabase;

public final class ViewStateDao extends ViewStateDaoBase {
    public final AppDatabase2 database;
    public final ViewStateInsertionAdapter insertionAdapter;

    public ViewStateDao(MasterDatabase masterDatabase) {
        this.database = masterDatabase;
        this.insertionAdapter = new ViewStateInsertionAdapter(masterDatabase, 1);
    }

    @Override
    public final void insertInTransaction(ViewState viewState) {
        AppDatabase2 appDatabase2 = this.database;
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
        AppDatabase2 appDatabase2 = this.database;
        // Database work is refused on the main thread before the transaction opens.
        appDatabase2.assertNotMainThread();
        appDatabase2.beginTransaction();
        try {
            // Only reached as successful if the adapter does not throw; endTransaction in finally
            // rolls back otherwise.
            this.insertionAdapter.insert(viewState);
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
    }

    @Override
    public final ViewState findByIdInTransaction(String str) {
        AppDatabase2 appDatabase2 = this.database;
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
        SqlStatement2 query = SqlStatement2.acquire(1, "select * from viewState where  viewStateId = ? ");
        // A null id is bound as SQL NULL, which never matches with "=", so the lookup then returns
        // null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        AppDatabase2 appDatabase2 = this.database;
        appDatabase2.assertNotMainThread();
        Cursor cursor = QueryRunner.query(appDatabase2, query, false);
        try {
            int idIndex = CursorColumns.getIndex("viewStateId", cursor);
            int stateNameIndex = CursorColumns.getIndex("stateName", cursor);
            int pathIndex = CursorColumns.getIndex("path", cursor);
            int isActiveIndex = CursorColumns.getIndex("isActive", cursor);
            ViewState viewState = null;
            // Only the first row is used; no rows yields null.
            if (cursor.moveToFirst()) {
                ViewState viewState2 = new ViewState();
                viewState2.setViewStateId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                viewState2.setStateName(cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex));
                viewState2.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                // isActive stays null when the column is NULL instead of defaulting to 0.
                viewState2.setIsActive(cursor.isNull(isActiveIndex) ? null : Integer.valueOf(cursor.getInt(isActiveIndex)));
                viewState = viewState2;
            }
            return viewState;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
