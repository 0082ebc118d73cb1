/*
 * Room query task that runs a prepared statement on the DAO's database and maps each row to a
 * GroupItemModel. Column 0 gives the account group id, column 1 the name, and column 2 the primary
 * flag, and null text columns stay null. call returns the list as a plain Object. The cursor is
 * closed in a finally block, whether mapping succeeds or fails. The statement is released only
 * when the task is finalized.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.GroupItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GroupItemQuery implements Callable {
   public final RoomSQLiteQuery _statement;
   public final AccountGroupDaoImpl __db;

   public GroupItemQuery(AccountGroupDaoImpl dao, RoomSQLiteQuery statement) {
      this.__db = dao;
      this._statement = statement;
   }

   @Override
   public Object call() throws Exception {
      Cursor __cursor = DBUtil.query(this.__db.__db, _statement, false);

      Object ret;
      try {
         // The list is sized from the row count, so it does not grow while rows are added.
         ArrayList __result = new ArrayList(__cursor.getCount());

         while(__cursor.moveToNext()) {
            GroupItemModel _item;
            String _tmp;
            // Each row becomes an GroupItemModel, typed as GroupItemModel.
            _item = new GroupItemModel();
            if (__cursor.isNull(0)) {
               _tmp = null;
            } else {
               _tmp = __cursor.getString(0);
            }

            _item.setAccountGroupId(_tmp);
            if (__cursor.isNull(1)) {
               _tmp = null;
            } else {
               _tmp = __cursor.getString(1);
            }

            _item.setName(_tmp);
            // Any nonzero value counts as primary, so 1 and -1 both give true.
            boolean primary = __cursor.getInt(2) != 0;
            _item.setPrimaryAccountGroup(primary);
            __result.add(_item);
         }

         ret = __result;
      } finally {
         __cursor.close();
      }

      return ret;
   }

   @Override
   public final void finalize() {
      this._statement.release();
   }
}
