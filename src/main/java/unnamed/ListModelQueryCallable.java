/*
 * Runs a prepared Room query against the DAO's database and maps each cursor row to a ListModel.
 * Column 0 gives the name, column 1 the lists id and column 2 the isSystem flag, so the query's
 * select order must match.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ListModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListModelQueryCallable implements Callable {
	public final ListsDao database;
	public final RoomSQLiteQuery query;

	public ListModelQueryCallable(ListsDao listsDao, RoomSQLiteQuery sqlStatement) {
		this.database = listsDao;
		this.query = sqlStatement;
	}

	/**
	 * Returns the statement to RoomSQLiteQuery's shared pool once this callable is collected, so
	 * the query object must not be used elsewhere after that.
	 */
	@Override
	public final void finalize() {
		this.query.release();
	}

	@Override
	public final Object call() throws Exception {
		Cursor rawQuery = DBUtil.query(this.database.database, this.query, false);
		try {
			// The list is presized to the row count, and an empty result returns an empty list,
			// not null.
			ArrayList arrayList = new ArrayList(rawQuery.getCount());
			while (rawQuery.moveToNext()) {
				ListModel listModel = new ListModel();
				listModel.setName(rawQuery.isNull(0) ? null : rawQuery.getString(0));
				listModel.setListsId(rawQuery.isNull(1) ? null : rawQuery.getString(1));
				// A NULL column stays null, so a missing isSystem differs from a stored 0.
				listModel.setIsSystem(rawQuery.isNull(2) ? null : Integer.valueOf(rawQuery.getInt(2)));
				arrayList.add(listModel);
			}
			return arrayList;
		} finally {
			rawQuery.close();
		}
	}
}
