/*
 * Runs a Room query through the DAO's database handle and turns each cursor row into a
 * GroupItemModel, for use as a Callable. The callable keeps its query across calls, so call() can
 * run more than once. Each call opens a cursor, reads four columns by fixed position and closes
 * the cursor. The query statement is released only in finalize(), not after a call.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the statement and maps each row to an GroupItemModel. Returns an empty list when no
 * rows match.
 */
public final class AccountGroupLiveCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final AccountGroupDaoImpl database;

    public AccountGroupLiveCallable(AccountGroupDaoImpl database, RoomSQLiteQuery sqLiteStatement) {
        this.database = database;
        this.statement = sqLiteStatement;
    }

    @Override
    public Object call() throws Exception {
        // Passing false as the last argument tells Room not to copy the cursor into memory, so
        // rows are read directly from the database cursor.
        final Cursor cursor = DBUtil.query(database.__db, statement, false);
        try {
            // Columns are read by position, not by name, so the SELECT must return the group id,
            // name, primary flag and system flag in exactly this order. Reordering the query's
            // columns would put values into the wrong fields without any error.
            final int cursorIndexOfAccountGroupId = 0;
            final int cursorIndexOfName = 1;
            final int cursorIndexOfPrimarygroup = 2;
            final int cursorIndexOfisSystem = 3;

            // Sizing the list to the cursor's row count avoids regrowing the list; a query with
            // zero rows gives a list of capacity 0.
            final List<GroupItemModel> result = new ArrayList<GroupItemModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final GroupItemModel _item;
                _item = new GroupItemModel();
                final String _tmpAccountGroupId;
                if (cursor.isNull(cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = cursor.getString(cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpName;
                if (cursor.isNull(cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final boolean _tmpPrimarygroup;
                final int _tmp;
                // The primary flag has no null check, so it always ends up a plain boolean: a
                // stored 1 gives true, 0 gives false, and any other nonzero value also gives true.
                _tmp = cursor.getInt(cursorIndexOfPrimarygroup);
                _tmpPrimarygroup = _tmp != 0;
                _item.setPrimaryAccountGroup(_tmpPrimarygroup);
                // isSystem is kept as a nullable Integer, so a NULL column stays distinct from a
                // stored 0.
                final Integer _tmpIsSystem;
                if (cursor.isNull(cursorIndexOfisSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = cursor.getInt(cursorIndexOfisSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed in finally, so it is released even when a getter or setter
            // throws partway through the rows.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query object to Room once this callable is garbage-collected; call() must
        // not run after this point.
        statement.release();
    }
}
