package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.CountryItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the statement and maps each row to a CountryItemModel. A SQL NULL in either column stays
 * null in the model.
 */
public final class CountryQueryCallable implements Callable {
  public final CountryDao database;

  public final RoomSQLiteQuery statement;

  public CountryQueryCallable(CountryDao database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    ArrayList list;
    final Cursor cursor = DBUtil.query(this.database.database, statement, false);
    try {
      final int countryIdIndex = CursorUtil.getColumnIndex(cursor, "countryId");
      final int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
      // The row count only sizes the list up front. Rows are still read until moveToNext fails.
      list = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        final CountryItemModel CountryItemModel = new CountryItemModel();
        String countryId = null;
        String countryName = null;
        countryId = (cursor.isNull(countryIdIndex) ? null : cursor.getString(countryIdIndex));
        CountryItemModel.setCountryId(countryId);
        if (!cursor.isNull(nameIndex)) { countryName = cursor.getString(nameIndex); }
        CountryItemModel.setName(countryName);
        list.add(CountryItemModel);
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  /**
   * The statement is released only when this callable is collected, so call may run more than once
   * before that.
   */
  @Override
  public final void finalize() {
    statement.release();
  }
}
