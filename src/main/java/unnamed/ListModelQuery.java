/*
 * Runs a prepared Room query against the ListsDao's database and turns each cursor row into one
 * ListModel. The statement is kept across calls, so call may run more than once; it is released
 * only when the object is finalized.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListModelQuery implements Callable<List<ListModel>> {
  private final RoomSQLiteQuery statement;

  private final ListsDao database;

  public ListModelQuery(ListsDao database, RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<ListModel> call() throws Exception {
    // Columns are read by position, so the query must select name, lists id and the system flag in
    // exactly that order. The isNull checks keep null columns null, where getInt alone would give
    // 0.
    final Cursor _cursor = DBUtil.query(database.database, statement, false);
    try {
      final List<ListModel> _result = new ArrayList<ListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListModel _item;
        _item = new ListModel();
        final String _tmpName;
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        _item.setName(_tmpName);
        final String _tmpListsId;
        if (_cursor.isNull(1)) {
          _tmpListsId = null;
        } else {
          _tmpListsId = _cursor.getString(1);
        }
        _item.setListsId(_tmpListsId);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(2)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(2);
        }
        _item.setIsSystem(_tmpIsSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when mapping a row throws.
      _cursor.close();
    }
  }
}
