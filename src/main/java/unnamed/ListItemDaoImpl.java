/*
 * Implements list-item data access for Room over the listItems table. Reads that build their own
 * statement bind arguments to a pooled RoomSQLiteQuery, run it through DBUtil.query, and copy
 * cursor columns into model objects; they close the cursor and release the statement in finally.
 * countItems and queryItems run a caller-built query and only close the cursor. Writes go through
 * the one ListItemInsertionAdapter made in the constructor, inside a transaction, and
 * saveIfChanged and the two find*InfoModels methods also wrap inherited logic or a sibling query
 * in a transaction. The two LiveData loaders share listItemModels, whose callable runs again
 * whenever the listItems table changes.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ListInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.ListItemDialogItem;
import com.bribebex.app.dbroom.itemmodels.ListItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ListInfoDao, whose own saveIfChanged body is reused by the override below inside a
 * transaction.
 */
public final class ListItemDaoImpl extends ListInfoDao {
    /**
     * The Room database that every query and transaction here runs on; the insertion adapter is
     * bound to this same instance.
     */
    public final RoomDatabase db;

    /**
     * Made once and reused for every insert; it prepares its statement from createQuery and binds
     * one ListItem per call.
     */
    public final ListItemInsertionAdapter insertAdapter;

    public ListItemDaoImpl(RoomDatabase appDatabase2) {
        this.db = appDatabase2;
        this.insertAdapter = new ListItemInsertionAdapter(appDatabase2, 1);
    }

    @Override
    public void insertListInfo(final ListItem listInfo) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it runs before the transaction opens.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If bind or insert throws, setTransactionSuccessful is skipped, so endTransaction in
            // finally rolls the insert back.
            insertAdapter.insert(listInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean saveIfChanged(final ListItem listInfoItem, final LogEntry log) throws Exception {
        // The inherited logic runs inside one transaction, so its reads and writes commit
        // together; any exception it throws leaves the transaction unmarked, and endTransaction
        // then rolls everything back.
        db.beginTransaction();
        try {
            final boolean _result = super.saveIfChanged(listInfoItem, log);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ListItem findListItem(final String listId, final String name) {
        // Placeholder 1 is the name, compared case-insensitively by the nocase collation, and
        // placeholder 2 is the listId, the reverse of the parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listItems where name =? collate nocase and listId =?", 2);
        // A null argument binds SQL NULL, and since a comparison with NULL is never true the query
        // then finds no row and the method returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        if (listId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, listId);
        }
        db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil.query not to copy the cursor; it is read in place and
        // closed in finally.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Column positions are looked up by name once; getColumnIndexOrThrow throws if any of
            // the nine columns is missing from the result, so the SELECT * must keep them all.
            final int _cursorIndexOfListItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemsId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final ListItem _result;
            // Only the first row is mapped: with nocase, rows named Milk and milk in the same list
            // both match, and whichever SQLite yields first is returned.
            if (_cursor.moveToFirst()) {
                _result = new ListItem();
                final String _tmpListItemsId;
                // Each column is checked with isNull before reading, so a NULL integer column
                // stays null in the model instead of reading as 0.
                if (_cursor.isNull(_cursorIndexOfListItemsId)) {
                    _tmpListItemsId = null;
                } else {
                    _tmpListItemsId = _cursor.getString(_cursorIndexOfListItemsId);
                }
                _result.setListItemsId(_tmpListItemsId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _result.setListId(_tmpListId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
            } else {
                // No matching row gives null rather than an empty ListItem.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release hands the statement back to RoomSQLiteQuery's pool, so neither it nor the
            // closed cursor may be used afterwards.
            _statement.release();
        }
    }

    @Override
    public int countItems(final SupportSQLiteQuery query) {
        // The caller builds and owns the query, so only the cursor is closed here and nothing is
        // released.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false);
        try {
            final int _result;
            // The count is read from column 0 of the first row, so the query must put it there;
            // for example SELECT count(*) returning one row with 7 gives 7, and a query returning
            // no rows gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public ArrayList queryItemsPage(final String pattern, final int limit, final int offset,
                                    final String listId) {
        // Filters by a LIKE pattern on name within one listId, sorts by name, then pages: limit 20
        // with offset 40 returns the 41st to 60th names. The caller supplies any % or _ wildcards
        // in pattern, and SQLite's LIKE ignores ASCII case by default.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name as itemName,listItemsId as itemId,isSystem FROM listItems  where listItems.name like ? and listItems.listId = ? order by name  limit? offset? ", 4);
        _statement.bindString(1, pattern);
        if (listId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, listId);
        }
        // The ints are widened by bindLong; in SQLite a negative LIMIT means no upper bound.
        _statement.bindLong(3, limit);
        _statement.bindLong(4, offset);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // getCount sizes the list to the row count up front; no rows gives an empty list, not
            // null.
            final ArrayList<ListItemDialogItem> _result = new ArrayList<ListItemDialogItem>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListItemDialogItem _item;
                _item = new ListItemDialogItem();
                final String _tmpItemName;
                // Columns are read by position 0, 1 and 2, matching the order of itemName, itemId
                // and isSystem in the SELECT; reordering the select list would shift every field.
                if (_cursor.isNull(0)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(0);
                }
                _item.setItemName(_tmpItemName);
                final String _tmpItemId;
                if (_cursor.isNull(1)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(1);
                }
                _item.setItemId(_tmpItemId);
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ListItem findListItemById(final String id) {
        // Matches with LIKE rather than =, so % and _ inside id act as wildcards and ASCII case is
        // ignored; when several rows match, only the first is mapped.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listItems where listItemsId like ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Same column lookup and null-aware mapping as findListItem.
            final int _cursorIndexOfListItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemsId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final ListItem _result;
            if (_cursor.moveToFirst()) {
                _result = new ListItem();
                final String _tmpListItemsId;
                if (_cursor.isNull(_cursorIndexOfListItemsId)) {
                    _tmpListItemsId = null;
                } else {
                    _tmpListItemsId = _cursor.getString(_cursorIndexOfListItemsId);
                }
                _result.setListItemsId(_tmpListItemsId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _result.setListId(_tmpListId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The live list of one listItems query: name, listItemsId and isSystem by column name. The
     * statement is released when the callable is collected, as Room's live queries do.
     */
    private java.util.concurrent.Callable<java.util.List<com.bribebex.app.dbroom.itemmodels.ListItemModel>> listItemModels(final RoomSQLiteQuery _statement) {
        return new java.util.concurrent.Callable<java.util.List<com.bribebex.app.dbroom.itemmodels.ListItemModel>>() {
            @Override
            public java.util.List<com.bribebex.app.dbroom.itemmodels.ListItemModel> call() throws Exception {
                // The same bound statement is queried again on every call, so it is not released
                // in finally; only the cursor is closed here.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Columns are resolved by name; both loaders select name, listItemsId and
                    // isSystem, so all three lookups succeed for either.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfListItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemsId");
                    final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                    // A query with no rows yields an empty list, never null.
                    final java.util.List<com.bribebex.app.dbroom.itemmodels.ListItemModel> _result = new java.util.ArrayList<com.bribebex.app.dbroom.itemmodels.ListItemModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.bribebex.app.dbroom.itemmodels.ListItemModel _item = new com.bribebex.app.dbroom.itemmodels.ListItemModel();
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setListItemsId(_cursor.isNull(_cursorIndexOfListItemsId) ? null : _cursor.getString(_cursorIndexOfListItemsId));
                        _item.setIsSystem(_cursor.isNull(_cursorIndexOfIsSystem) ? null : _cursor.getInt(_cursorIndexOfIsSystem));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        };
    }

    @Override
    public androidx.lifecycle.LiveData loadListInfo(final String listId) {
        // listId is bound once; each time the LiveData reruns the callable, it queries with this
        // same bound value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name,listItemsId,isSystem FROM listItems where listItems.listId = ? order by name", 1);
        if (listId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, listId);
        }
        // The table array names what the LiveData observes; a change in listItems triggers a
        // requery, a change to any other table does not.
        return db.getInvalidationTracker().createLiveData(new String[]{"listItems"}, listItemModels(_statement));
    }

    @Override
    public androidx.lifecycle.LiveData loadListInfoByName(final String listId,
                                                                      final String pattern) {
        // Placeholder 1 is the LIKE pattern on name and 2 the listId; results are sorted by name
        // and not paged.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name,listItemsId,isSystem FROM listItems  where listItems.name like ? and listItems.listId = ? order by name ", 2);
        _statement.bindString(1, pattern);
        if (listId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, listId);
        }
        return db.getInvalidationTracker().createLiveData(new String[]{"listItems"}, listItemModels(_statement));
    }

    @Override
    public ArrayList listItemsInRange(final int limit, final int offset,
                                      final String listId) {
        // Same paging as queryItemsPage without the name filter: listId is placeholder 1, limit 2
        // and offset 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name as itemName,listItemsId as itemId,isSystem  FROM listItems where listItems.listId = ? order by name  limit ? offset? ", 3);
        if (listId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, listId);
        }
        _statement.bindLong(2, limit);
        _statement.bindLong(3, offset);
        // Columns 0 to 2 below follow the itemName, itemId, isSystem order of the SELECT, as in
        // queryItemsPage.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final ArrayList<ListItemDialogItem> _result = new ArrayList<ListItemDialogItem>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListItemDialogItem _item;
                _item = new ListItemDialogItem();
                final String _tmpItemName;
                if (_cursor.isNull(0)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(0);
                }
                _item.setItemName(_tmpItemName);
                final String _tmpItemId;
                if (_cursor.isNull(1)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(1);
                }
                _item.setItemId(_tmpItemId);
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList queryItems(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false);
        try {
            // getColumnIndex returns -1 for an absent column, so the caller's query may select any
            // subset of listItemsId, name, listId and isSystem without failing.
            final int _cursorIndexOfListItemsId = CursorUtil.getColumnIndex(_cursor, "listItemsId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "listId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
            final ArrayList<ListItemModel> _result = new ArrayList<ListItemModel>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListItemModel _item;
                _item = new ListItemModel();
                // A field whose column is absent keeps whatever the new ListItemModel set it to;
                // columns the query selects beyond these four are ignored.
                if (_cursorIndexOfListItemsId != -1) {
                    final String _tmpListItemsId;
                    if (_cursor.isNull(_cursorIndexOfListItemsId)) {
                        _tmpListItemsId = null;
                    } else {
                        _tmpListItemsId = _cursor.getString(_cursorIndexOfListItemsId);
                    }
                    _item.setListItemsId(_tmpListItemsId);
                }
                if (_cursorIndexOfName != -1) {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                }
                if (_cursorIndexOfListId != -1) {
                    final String _tmpListId;
                    if (_cursor.isNull(_cursorIndexOfListId)) {
                        _tmpListId = null;
                    } else {
                        _tmpListId = _cursor.getString(_cursorIndexOfListId);
                    }
                    _item.setListId(_tmpListId);
                }
                if (_cursorIndexOfIsSystem != -1) {
                    final Integer _tmpIsSystem;
                    if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                        _tmpIsSystem = null;
                    } else {
                        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                    }
                    _item.setIsSystem(_tmpIsSystem);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public ListItem findListInfo(final String type, final String listId) {
        // Placeholder order is listId then name, with the name compared case-insensitively; the
        // first matching row is returned as a ListItem, or null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from listItems where listId=? and name =? collate nocase", 2);
        if (listId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, listId);
        }
        // The type argument is the value compared against the name column.
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        // The nine columns are resolved and mapped below in the same way as in findListItem.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfListItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "listItemsId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final ListItem _result;
            if (_cursor.moveToFirst()) {
                _result = new ListItem();
                final String _tmpListItemsId;
                if (_cursor.isNull(_cursorIndexOfListItemsId)) {
                    _tmpListItemsId = null;
                } else {
                    _tmpListItemsId = _cursor.getString(_cursorIndexOfListItemsId);
                }
                _result.setListItemsId(_tmpListItemsId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _result.setListId(_tmpListId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpModifiedDate;
                if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                    _tmpModifiedDate = null;
                } else {
                    _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                }
                _result.setModifiedDate(_tmpModifiedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList queryInfoModels(final String listId,
                                     final String[] names) {
        // SqlBuilder and ErrorLogger.appendPlaceholders assemble the statement; argCount assumes
        // it holds one placeholder for listId plus _inputSize for the names.
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select name,listItemsId from listItems where listId =? and name collate nocase IN(");
        // A null array still reserves one slot, bound to NULL below; since name IN (NULL) is never
        // true, that call returns an empty list.
        final int _inputSize = names == null ? 1 : names.length;
        final String _sql = ErrorLogger.appendPlaceholders(_inputSize, _stringBuilder, ") ");
        // For names {"a","b"}: _inputSize is 2 and argCount 3, so listId binds at 1, "a" at 2 and
        // "b" at 3.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        _statement.bindString(1, listId);
        // Name slots start at 2 and advance once per element, null elements included, so each
        // value stays aligned with its placeholder.
        int _argIndex = 2;
        if (names == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : names) {
                // A null element binds NULL, which can match no row inside IN.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final ArrayList<ListInfoItemModel> _result = new ArrayList<ListInfoItemModel>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListInfoItemModel _item_1;
                _item_1 = new ListInfoItemModel();
                final String _tmpName;
                // Column 0 is name and column 1 is listItemsId, in the order of the SELECT.
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item_1.setName(_tmpName);
                final String _tmpListItemsId;
                if (_cursor.isNull(1)) {
                    _tmpListItemsId = null;
                } else {
                    _tmpListItemsId = _cursor.getString(1);
                }
                _item_1.setListItemsId(_tmpListItemsId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ListInfoItemModel> findInfoModels(final String listId,
                                                                         final String[] names) {
        // Runs queryInfoModels inside a transaction; an exception from it skips
        // setTransactionSuccessful, and endTransaction in finally ends the transaction without
        // committing.
        db.beginTransaction();
        try {
            final List<ListInfoItemModel> _result = queryInfoModels(listId, names);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList queryInfoModelsWithArgs(final String listId,
                                             final String[] names) {
        // Same statement text, argument binding and row mapping as queryInfoModels.
        final StringBuilder _stringBuilder = SqlBuilder.newBuilder("select name,listItemsId from listItems where listId =? and name collate nocase IN(");
        final int _inputSize = names == null ? 1 : names.length;
        final String _sql = ErrorLogger.appendPlaceholders(_inputSize, _stringBuilder, ") ");
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        _statement.bindString(1, listId);
        int _argIndex = 2;
        if (names == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : names) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            final ArrayList<ListInfoItemModel> _result = new ArrayList<ListInfoItemModel>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ListInfoItemModel _item_1;
                _item_1 = new ListInfoItemModel();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _item_1.setName(_tmpName);
                final String _tmpListItemsId;
                if (_cursor.isNull(1)) {
                    _tmpListItemsId = null;
                } else {
                    _tmpListItemsId = _cursor.getString(1);
                }
                _item_1.setListItemsId(_tmpListItemsId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ListInfoItemModel> findInfoModelsWithArgs(
            final String listId, final String[] names) {
        // Like findInfoModels, but wraps queryInfoModelsWithArgs.
        db.beginTransaction();
        try {
            final List<ListInfoItemModel> _result = queryInfoModelsWithArgs(listId, names);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * EntityInsertionAdapter prepares the statement from createQuery and calls bind for each item
     * it inserts.
     */
    public static final class ListItemInsertionAdapter extends EntityInsertionAdapter {
        public ListItemInsertionAdapter(RoomDatabase appDatabase2, int i2) {
            super(appDatabase2);
        }

        @Override
        public String createQuery() {
            // INSERT OR REPLACE deletes any row that conflicts on a uniqueness constraint and
            // writes the new one, so inserting an existing item overwrites it instead of failing.
            // The nine placeholders follow the column order that bind uses.
            return "INSERT OR REPLACE INTO `listItems` (`listItemsId`,`name`,`title`,`description`,`groupTypeId`,`listId`,`isSystem`,`createdDate`,`modifiedDate`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                         final Object item) {
            // The cast throws ClassCastException if anything other than a ListItem is passed to
            // the adapter.
            final ListItem value = (ListItem) item;
            // Each index 1 to 9 matches the column at the same position in createQuery; a null
            // field binds SQL NULL.
            if (value.getListItemsId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getListItemsId());
            }
            if (value.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getName());
            }
            if (value.getTitle() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getTitle());
            }
            if (value.getDescription() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getDescription());
            }
            if (value.getGroupTypeId() == null) {
                statement.bindNull(5);
            } else {
                // Integer fields are unboxed with intValue and bound through bindLong, the
                // statement's only integer binder.
                statement.bindLong(5, value.getGroupTypeId().intValue());
            }
            if (value.getListId() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getListId());
            }
            if (value.getIsSystem() == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, value.getIsSystem().intValue());
            }
            if (value.getCreatedDate() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getCreatedDate());
            }
            if (value.getModifiedDate() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, value.getModifiedDate());
            }
        }
    }
}
