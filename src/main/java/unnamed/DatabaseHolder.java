/*
 * Room data access for the states table. Two queries return LiveData that Room's invalidation
 * tracker re-runs whenever the states table changes, with the row mapping left to StateItemQuery
 * and StateItemQuery2. The other three queries run at once on the calling thread and map each
 * cursor row, by column position, into StateDialogItem or StateItemModel objects.
 */
package unnamed;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.MasterDatabase;
import com.bribebex.app.dbroom.itemmodels.StateDialogItem;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;

import java.util.ArrayList;

public final class DatabaseHolder extends GroupDao {
    public final RoomDatabase db;

    public DatabaseHolder(MasterDatabase db) {
        this.db = db;
        new StateInsertAdapter(db, 1);
    }

    @Override
    public final LiveData getAllGroupItems() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name,stateId FROM states order by name", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"states"}, new StateItemQuery(this, statement));
    }

    @Override
    public final LiveData getGroupById(String str) {
        // The argument is bound unchanged to LIKE, so any wildcards such as % must already be in
        // the string; for example, "Ka%" matches names starting with Ka.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name,stateId FROM states where states.name like ? order by name", 1);
        statement.bindString(1, str);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"states"}, new StateItemQuery2(this, statement));
    }

    @Override
    public final ArrayList getGroupsByType(String str) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name as itemName,stateId as itemId,stateCode FROM states where states.name like ? order by name", 1);
        statement.bindString(1, str);
        // Room's check that this blocking query is not issued inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.db, statement, false);
        try {
            // The list is sized to the row count; columns are read by position in SELECT order,
            // and a NULL column leaves its field null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                StateDialogItem stateDialogItem = new StateDialogItem();
                stateDialogItem.setItemName(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                stateDialogItem.setItemId(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                stateDialogItem.setStateCode(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                arrayList.add(stateDialogItem);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getAllGroups() {
        // DISTINCT applies to the whole row and there is no ORDER BY, so rows come back in
        // whatever order SQLite returns them; the columns are stateId, name and stateCode.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(" select distinct stateId,name,stateCode from states", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                StateItemModel stateItemModel = new StateItemModel();
                stateItemModel.setStateId(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                stateItemModel.setName(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                stateItemModel.setStateCode(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                arrayList.add(stateItemModel);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getGroupSummaries() {
        // Uses the same row mapping as getGroupsByType, but over every state, ordered by name.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name as itemName,stateId as itemId,stateCode FROM states order by name", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.db, statement, false);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                StateDialogItem stateDialogItem = new StateDialogItem();
                stateDialogItem.setItemName(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
                stateDialogItem.setItemId(cursorQuery.isNull(1) ? null : cursorQuery.getString(1));
                stateDialogItem.setStateCode(cursorQuery.isNull(2) ? null : cursorQuery.getString(2));
                arrayList.add(stateDialogItem);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }
}
