/*
 * Reads and writes rows of the lists table through Room: each lookup acquires a query, binds its
 * argument, opens a cursor, copies columns into a model object, then closes the cursor and
 * releases the query in a finally block. Writes go through ListsInsertionAdapter inside an
 * explicit transaction, and save wraps the inherited save the same way so its steps commit or roll
 * back together. Two methods return LiveData that Room's invalidation tracker refreshes when the
 * lists table changes. The other reads run synchronously and first assert they are not inside a
 * suspending transaction. For caller-supplied SupportSQLiteQuery objects, only the cursor is
 * closed here.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ListModel;
import com.bribebex.app.dbroom.itemmodels.ListsDialogItem;
import com.bribebex.app.dbroom.itemmodels.ListsItem;

import java.util.ArrayList;

public final class ListsDao extends ListQueryBase {
    /**
     * Shared Room database; every query, cursor and transaction in this class goes through it.
     */
    public final RoomDatabase database;
    /**
     * Writes ListSummary rows with INSERT OR REPLACE; created once in the constructor and reused
     * by every insert call.
     */
    public final ListsInsertionAdapter insertionAdapter;

    public ListsDao(RoomDatabase appDatabase2) {
        this.database = appDatabase2;
        this.insertionAdapter = new ListsInsertionAdapter(appDatabase2, 1);
    }

    @Override
    public final boolean save(ListSummary listSummary, LogEntry logEntry) throws Exception {
        // Runs the inherited save inside one transaction: success is marked only if super.save
        // returns without throwing, so an exception leaves the transaction unmarked and
        // endTransaction rolls back every write it made.
        this.database.beginTransaction();
        try {
            boolean save = super.save(listSummary, logEntry);
            this.database.setTransactionSuccessful();
            return save;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(ListSummary listSummary) {
        // Room's guard against calling this blocking method from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If binding or the insert throws, setTransactionSuccessful is skipped and the finally
            // block rolls the transaction back.
            this.insertionAdapter.insert(listSummary);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ListSummary findByName(String str) {
        // Matches name ignoring letter case, so a search for "Work" also finds "work"; only the
        // first row the cursor returns is used.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from lists where name =? collate nocase", 1);
        // A null argument binds SQL NULL, and name = NULL is never true, so a null name always
        // yields a null result.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are located by name and throw if absent, so this mapping depends on SELECT *
            // returning all eight of these columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "listsId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "groupTypeId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isSystem");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "modifiedDate");
            ListSummary listSummary = null;
            // With no matching row, listSummary stays null and that is what the caller receives.
            if (query.moveToFirst()) {
                ListSummary listSummary2 = new ListSummary();
                // Each isNull check keeps SQL NULL as Java null; for the Integer fields this stops
                // getInt from turning NULL into 0.
                listSummary2.setListsId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                listSummary2.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                listSummary2.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                listSummary2.setDescription(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                listSummary2.setGroupTypeId(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                listSummary2.setIsSystem(query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)));
                listSummary2.setCreatedDate(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                listSummary2.setModifiedDate(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                listSummary = listSummary2;
            }
            return listSummary;
        } finally {
            // The cursor is closed before the query is released back to Room's pool, and both
            // happen even when mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int count2(SupportSQLiteQuery sqlQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqlQuery, false);
        try {
            // Reads the first column of the first row as the count; an empty result gives 0, and
            // the caller's query is not released here.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
        }
    }

    @Override
    public final ListsItem findById(String str) {
        // Looks up by listsId with LIKE rather than =, binding the argument as the pattern;
        // columns map exactly as in findByName but into a ListsItem.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM lists   where listsId like ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "listsId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "groupTypeId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isSystem");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "modifiedDate");
            ListsItem listsItem = null;
            if (query.moveToFirst()) {
                ListsItem listsItem2 = new ListsItem();
                listsItem2.setListsId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                listsItem2.setName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                listsItem2.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                listsItem2.setDescription(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                listsItem2.setGroupTypeId(query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)));
                listsItem2.setIsSystem(query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6)));
                listsItem2.setCreatedDate(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                listsItem2.setModifiedDate(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                listsItem = listsItem2;
            }
            return listsItem;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList<ListsDialogItem> getAll() {
        // Aliases give each dialog item its itemName and itemId columns, sorted by name; nothing
        // is bound, hence zero parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name as itemName,listsId as itemId ,isSystem FROM lists order by name", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are read by position 0, 1 and 2 to match the SELECT order, so reordering the
            // select list would swap fields; the list is presized to the row count.
            ArrayList<ListsDialogItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ListsDialogItem listsDialogItem = new ListsDialogItem();
                listsDialogItem.setItemName(query.isNull(0) ? null : query.getString(0));
                listsDialogItem.setItemId(query.isNull(1) ? null : query.getString(1));
                listsDialogItem.setIsSystem(query.isNull(2) ? null : Integer.valueOf(query.getInt(2)));
                arrayList.add(listsDialogItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final LiveData openSession() {
        // The acquired query is handed to ListModelQueryCallable rather than released here; the
        // LiveData re-runs it whenever the invalidation tracker reports a change to lists.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"lists"}, new ListModelQueryCallable(this, RoomSQLiteQuery.acquire("SELECT name,listsId,isSystem FROM lists order by name", 0)));
    }

    @Override
    public final LiveData prepareStatement(String str) {
        // The caller's string is bound as the LIKE pattern as given, so it must carry any %
        // wildcards itself; for example "Sh%" matches names starting with Sh.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name,listsId,isSystem FROM lists where lists.name like ? order by name", 1);
        acquire.bindString(1, str);
        // Observers get fresh results each time the lists table is invalidated, not just once.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"lists"}, new ListModelQuery(this, acquire));
    }

    @Override
    public final ArrayList query(SupportSQLiteQuery sqlQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, sqlQuery, false);
        try {
            // getColumnIndex returns -1 for an absent column, so a raw query may select any subset
            // of listsId, name and isSystem; unselected fields are left unset on each ListModel.
            int columnIndex = CursorUtil.getColumnIndex(query, "listsId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "isSystem");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ListModel listModel = new ListModel();
                if (columnIndex != -1) {
                    listModel.setListsId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                }
                if (columnIndex2 != -1) {
                    listModel.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    listModel.setIsSystem(query.isNull(columnIndex3) ? null : Integer.valueOf(query.getInt(columnIndex3)));
                }
                arrayList.add(listModel);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed; the SupportSQLiteQuery belongs to the caller.
            query.close();
        }
    }

    @Override
    public final ArrayList<ListsDialogItem> queryByName(String str) {
        // Same positional mapping as getAll, filtered by a caller-supplied LIKE pattern; for
        // example "%home%" returns every list whose name contains home, ordered by name.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name as itemName,listsId as itemId,isSystem FROM lists where lists.name like ? order by name", 1);
        acquire.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            ArrayList<ListsDialogItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ListsDialogItem listsDialogItem = new ListsDialogItem();
                listsDialogItem.setItemName(query.isNull(0) ? null : query.getString(0));
                listsDialogItem.setItemId(query.isNull(1) ? null : query.getString(1));
                listsDialogItem.setIsSystem(query.isNull(2) ? null : Integer.valueOf(query.getInt(2)));
                arrayList.add(listsDialogItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
