/*
 * Runs a Room query on the holder's database and maps each row to a StateItemModel. The name is
 * read from column 0 and the state id from column 1 by position, so the query's SELECT list must
 * keep that order. The cursor is closed in finally, but the query itself is released only from
 * finalize.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.StateItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StateItemQuery2 implements Callable {
    public final DatabaseHolder dao;
    public final RoomSQLiteQuery query;

    public StateItemQuery2(DatabaseHolder stateItemDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = stateItemDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() throws Exception {
        Cursor query = DBUtil.query(this.dao.db, this.query, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                StateItemModel stateItemModel = new StateItemModel();
                // Stays null when column 1 is NULL, so the state id is set to null rather than an
                // empty string.
                String string = null;
                stateItemModel.setName(query.isNull(0) ? null : query.getString(0));
                if (!query.isNull(1)) {
                    string = query.getString(1);
                }
                stateItemModel.setStateId(string);
                arrayList.add(stateItemModel);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
