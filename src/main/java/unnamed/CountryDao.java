/*
 * Reads the countries table through Room. Two methods return LiveData that re-runs its query
 * whenever Room's invalidation tracker reports a change to that table. The other two run a paged
 * query at once on the calling thread and map each row to a CountryDialogItem. Each method
 * acquires a pooled RoomSQLiteQuery and binds its arguments by position; the synchronous ones
 * release it after closing the cursor.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.MasterDatabase;
import com.bribebex.app.dbroom.itemmodels.CountryDialogItem;

import java.util.ArrayList;

public final class CountryDao implements CountryQueries {
    public final RoomDatabase database;

    public CountryDao(MasterDatabase database) {
        this.database = database;
        new CountryInsertAdapter(database, 1);
    }

    @Override
    public final LiveData observeCountries() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM countries order by name", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"countries"}, new CountryCursorCallable(this, statement));
    }

    @Override
    public final LiveData observeCountriesByName(String name) {
        // The name is bound as a LIKE pattern, so callers supply any wildcards themselves; for
        // example "a%" matches names starting with a.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM countries where countries.name like? order by name", 1);
        statement.bindString(1, name);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"countries"}, new CountryQueryCallable(this, statement));
    }

    @Override
    public final ArrayList searchCountries(int limit, int offset, String name) {
        // Columns are aliased to itemId and itemName so cursor indexes 0 and 1 line up with the
        // item fields; with limit 20 and offset 40 the query returns rows 41 to 60 in name order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT countryId as itemId , name as itemName  FROM countries where countries.name like? order by name  limit? offset? ", 3);
        statement.bindString(1, name);
        statement.bindLong(2, limit);
        statement.bindLong(3, offset);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);

        try {
            // The cursor count presizes the list; a null column yields a null field on the item
            // rather than skipping the row.
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CountryDialogItem item = new CountryDialogItem();
                String value;
                if (!cursor.isNull(0)) {
                    value = cursor.getString(0);
                } else {
                    value = null;
                }

                item.setItemId(value);
                if (!cursor.isNull(1)) {
                    value = cursor.getString(1);
                } else {
                    value = null;
                }

                item.setItemName(value);
                list.add(item);
            }

            return list;
        } finally {
            // The cursor is closed and the statement returned to Room's pool even if mapping
            // throws; the statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList listCountries(int limit, int offset) {
        // Same mapping as searchCountries but with no name filter, so only limit and offset are
        // bound, at positions 1 and 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT countryId as itemId , name as itemName FROM countries order by name limit? offset?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);

        try {
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CountryDialogItem item = new CountryDialogItem();
                String value;
                if (!cursor.isNull(0)) {
                    value = cursor.getString(0);
                } else {
                    value = null;
                }

                item.setItemId(value);
                if (!cursor.isNull(1)) {
                    value = cursor.getString(1);
                } else {
                    value = null;
                }

                item.setItemName(value);
                list.add(item);
            }

            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
