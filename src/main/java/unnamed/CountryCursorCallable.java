/*
 * Runs a prepared Room query against the DAO's database and turns each cursor row into a
 * CountryItemModel. The models are collected in row order into an ArrayList. The query statement
 * stays held for repeated calls and is released only when the object is finalized. The cursor is
 * closed after each call, even if reading a row throws.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.CountryItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CountryCursorCallable implements Callable {
    public final CountryDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        final Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // position.
            final int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "countryId");
            final int cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
            // The initial capacity is the row count, so the list never has to grow while it fills.
            final ArrayList<CountryItemModel> result = new ArrayList<CountryItemModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CountryItemModel countryItemModel = new CountryItemModel();
                final String value;
                // A null column stays null in the model instead of being read as a string.
                if (cursor.isNull(cursorIndexOfId)) {
                    value = null;
                } else {
                    value = cursor.getString(cursorIndexOfId);
                }
                countryItemModel.setCountryId(value);
                final String nameValue;
                if (cursor.isNull(cursorIndexOfName)) {
                    nameValue = null;
                } else {
                    nameValue = cursor.getString(cursorIndexOfName);
                }
                countryItemModel.setName(nameValue);
                result.add(countryItemModel);
            }
            return result;
        } finally {
            cursor.close();
        }

    }

    public CountryCursorCallable(CountryDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
