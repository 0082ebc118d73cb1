/*
 * Runs a prepared Room query on the DAO's database and maps each row into a GroupItemModel,
 * returning them all in an ArrayList. Columns are read by position 0 to 3, so the query must
 * select them in that order. The statement is released only in finalize, so it stays usable across
 * repeated calls.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AccountGroupByStatusCallable implements Callable {
    public final AccountGroupDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AccountGroupByStatusCallable(AccountGroupDaoImpl accountGroupDaoImpl, RoomSQLiteQuery sqlStatement2) {
        this.dao = accountGroupDaoImpl;
        this.statement = sqlStatement2;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GroupItemModel model = new GroupItemModel();
                model.setAccountGroupId(cursor.isNull(0) ? null : cursor.getString(0));
                model.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // Column 2 has no null check: any nonzero int becomes true and zero becomes false.
                model.setPrimaryAccountGroup(cursor.getInt(2) != 0);
                model.setIsSystem(cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)));
                arrayList.add(model);
            }
        } finally {
            // Closing in finally releases the cursor even when mapping a row throws.
            cursor.close();
        }
        return arrayList;
    }
}
