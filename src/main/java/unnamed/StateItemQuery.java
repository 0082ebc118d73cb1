/*
 * Room query task that runs a prepared statement against the holder's database and turns each row
 * into a StateItemModel. Column 0 gives the name and column 1 the state id, and SQL NULL stays
 * null. call returns the list as a plain Object. The cursor closes in a finally block, and the
 * statement is released only on finalization.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.StateItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StateItemQuery implements Callable {
   public final DatabaseHolder __db;
   public final RoomSQLiteQuery _statement;

   public StateItemQuery(DatabaseHolder db, RoomSQLiteQuery statement) {
      this.__db = db;
      this._statement = statement;
   }

   @Override
   public Object call() throws Exception {
      Cursor __cursor = DBUtil.query(this.__db.db, _statement, false);

      Object result;
      try {
         // The list is sized from the row count before iteration begins.
         ArrayList __result = new ArrayList(__cursor.getCount());

         while(__cursor.moveToNext()) {
            StateItemModel _item;
            String _tmp;
            _item = new StateItemModel();
            if (__cursor.isNull(0)) {
               _tmp = null;
            } else {
               _tmp = __cursor.getString(0);
            }

            _item.setName(_tmp);
            if (__cursor.isNull(1)) {
               _tmp = null;
            } else {
               _tmp = __cursor.getString(1);
            }

            _item.setStateId(_tmp);
            __result.add(_item);
         }

         result = __result;
      } finally {
         __cursor.close();
      }

      return result;
   }

   @Override
   public final void finalize() {
      this._statement.release();
   }
}
