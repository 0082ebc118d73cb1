/*
 * Reads and writes rows of the fields table, plus one lookup and one insert on
 * printFieldVisibility, all against the Room database passed to the constructor. Every read
 * follows one path: acquire a pooled RoomSQLiteQuery, bind arguments by 1-based placeholder
 * position, check that no suspending transaction is active, run the query, copy cursor rows into
 * FieldItem or FieldItemModel objects through their setters, then close the cursor and release the
 * query in a finally block. Both writes go through insertion adapters built once in the
 * constructor, and each runs inside its own transaction with INSERT OR REPLACE semantics. List
 * queries return an empty ArrayList when nothing matches, and single-row queries return null.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.FieldItem;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.FieldItemModel;

import java.util.ArrayList;

public final class FieldDaoImpl extends DraftDao2 {
    /**
     * Every query and transaction in this class runs against this database. The two adapters are
     * created over the same instance, so their inserts join the transactions that insert and
     * insertPrintFieldVisibility open here.
     */
    public final RoomDatabase __db;

    /**
     * Supplies the INSERT OR REPLACE SQL and the column binding for the fields table. In this
     * class it is used only by insert(FieldItem).
     */
    public final FieldInsertionAdapter __insertionAdapterOfFieldEntity;

    /**
     * Supplies the INSERT OR REPLACE SQL and the column binding for printFieldVisibility. In this
     * class it is used only by insertPrintFieldVisibility.
     */
    public final PrintFieldVisibilityInsertionAdapter __insertionAdapterOfPrintFieldVisibilityItem_1;

    /**
     * Both adapters are built eagerly over the same database, so either insert method can be
     * called right after construction without further setup.
     */
    public FieldDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFieldEntity = new FieldInsertionAdapter(__db, 1);
        this.__insertionAdapterOfPrintFieldVisibilityItem_1 = new PrintFieldVisibilityInsertionAdapter(__db, 1);
    }

    /**
     * Stores one FieldItem. Because the adapter's SQL is INSERT OR REPLACE, a row that clashes on
     * a unique or primary key is removed and replaced rather than causing a constraint error.
     */
    @Override
    public void insert(FieldItem fieldEntity) {
        // Room throws here when the call comes from a coroutine context that inherited a
        // suspending transaction but is not on that transaction's thread. Failing at this point
        // stops the blocking write from waiting on a connection the transaction holds.
        __db.assertNotSuspendingTransaction();
        // An explicit transaction makes the insert atomic. In the finally block, endTransaction
        // commits only if setTransactionSuccessful was reached, and otherwise it rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFieldEntity.insert(fieldEntity);
            // This must sit after the insert and before endTransaction. If the insert throws, this
            // line is skipped and the transaction is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            // This runs on success and on failure, so no transaction is left open on this thread
            // after the method returns or throws.
            __db.endTransaction();
        }
    }

    /**
     * Returns the first fields row whose name equals the argument, as a FieldItem with all 13
     * columns filled, or null when no row matches. The SQL has no ORDER BY, so when several rows
     * share a name, the row returned is whichever one SQLite produces first.
     */
    @Override
    public FieldItem getFieldByName(String name) {
        // SELECT * returns every table column. Each column is then located by name rather than by
        // position, so adding or reordering columns in the table does not shift the mapping below.
        final String _sql = "select * from fields where name =?";
        // Takes a query object from Room's shared pool, sized for one argument. It must go back to
        // the pool through release() once the cursor is done, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Because name = NULL is never true in SQL, a null
        // argument always ends in the null result.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // This is the same coroutine-transaction guard as in insert, applied to a read.
        __db.assertNotSuspendingTransaction();
        // Passing false returns the live cursor rather than an in-memory copy. The cursor stays
        // tied to the database until it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // getColumnIndexOrThrow raises IllegalArgumentException when a column is absent, so a
            // renamed or dropped column fails here before any object is built. The indexes are
            // resolved once, before the row is read.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // Only this method reads createdDate and modifiedDate. The FieldItemModel queries
            // below leave both columns unread.
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final FieldItem _result;
            // moveToFirst returns false on an empty cursor, which leads to the null result.
            // Otherwise only the first row is mapped and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new FieldItem();
                final String _tmpFieldId;
                // Each nullable text column is tested with isNull first, so a SQL NULL becomes a
                // Java null before it reaches the setter.
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _result.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _result.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // isRequired is read with getInt and no isNull check. Any non-zero value maps to
                // true: 1 gives true and 0 gives false. FieldInsertionAdapter writes this column
                // as exactly 1 or 0.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _result.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                // isParent is read as text, not as a number. FieldInsertionAdapter writes it
                // through PlaceholderUtil.fromBoolean, so that converter and toBoolean below must
                // agree on the string form.
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // Any change to the text stored for isParent has to be made in both the reading
                // and the writing converter, or rows written by the adapter will read back
                // differently.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _result.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _result.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _result.setListId(_tmpListId);
                // groupTypeId and isSystem stay boxed Integers, so a NULL column reaches the model
                // as null instead of collapsing to 0.
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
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
                // The cursor had no rows, so no field has this name.
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when a column lookup or a setter throws, so neither the cursor nor the
            // pooled query is left open.
            _cursor.close();
            // After release, the query object can be handed out by a later acquire call, so
            // nothing may use _statement past this point.
            _statement.release();
        }
    }

    /**
     * Loads one field by fieldId, together with the names of its account group and its list, into
     * a FieldItemModel. Returns null when no field has that id.
     */
    @Override
    public FieldItemModel getFieldItemModelById(String fieldId) {
        // The LEFT JOINs keep the field even when accountGroupId or listId is null or matches
        // nothing. In that case accountGroupName and listName come back NULL. If a join key
        // matched several rows, the field would appear more than once, and only the first such row
        // is kept below.
        final String _sql = " SELECT fields.name,fields.groupTypeId,fields.fieldType,fields.parentId, fields.fieldId,fields.isRequired,fields.additionalData,accountGroup.name  as accountGroupName, lists.name as listName ,fields.accountGroupId, fields.listId,fields.isSystem  FROM fields left join accountGroup on fields.accountGroupId = accountGroup.accountGroupId  left join lists on fields.listId = lists.listsId   where fields.fieldId =?";
        // One placeholder, for fields.fieldId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fieldId binds NULL, which fieldId = NULL never matches, so the method returns
        // null.
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, not copied, and must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // This query does not select isParent, createdDate or modifiedDate, so this method
            // never sets them on the returned model.
            final FieldItemModel _result;
            // Columns are read by position because the select list is explicit: 0 is fields.name,
            // 1 groupTypeId, 2 fieldType, 3 parentId, 4 fieldId, 5 isRequired, 6 additionalData, 7
            // accountGroupName, 8 listName, 9 accountGroupId, 10 listId and 11 isSystem.
            // Reordering the SELECT without changing these indexes would send values to the wrong
            // setters.
            if (_cursor.moveToFirst()) {
                _result = new FieldItemModel();
                final String _tmpName;
                if (_cursor.isNull(0)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(0);
                }
                _result.setName(_tmpName);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(1)) {
                    _tmpGroupTypeId = null;
                } else {
                    // Position 1 is groupTypeId. It is kept boxed so that NULL stays null.
                    _tmpGroupTypeId = _cursor.getInt(1);
                }
                _result.setGroupTypeId(_tmpGroupTypeId);
                final String _tmpFieldType;
                if (_cursor.isNull(2)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(2);
                }
                _result.setFieldType(_tmpFieldType);
                final String _tmpParentId;
                if (_cursor.isNull(3)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(3);
                }
                _result.setParentId(_tmpParentId);
                final String _tmpFieldId;
                if (_cursor.isNull(4)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(4);
                }
                _result.setFieldId(_tmpFieldId);
                final boolean _tmpIsRequired;
                final int _tmp;
                // Position 5 is fields.isRequired. It is read without a null check, and any
                // non-zero value maps to true.
                _tmp = _cursor.getInt(5);
                _tmpIsRequired = _tmp != 0;
                _result.setRequired(_tmpIsRequired);
                final String _tmpAdditionalData;
                if (_cursor.isNull(6)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(6);
                }
                _result.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupName;
                // Position 7 is the aliased accountGroup.name. It is NULL when the LEFT JOIN found
                // no account group row.
                if (_cursor.isNull(7)) {
                    _tmpAccountGroupName = null;
                } else {
                    _tmpAccountGroupName = _cursor.getString(7);
                }
                _result.setAccountGroupName(_tmpAccountGroupName);
                final String _tmpListName;
                // Position 8 is the aliased lists.name. It is likewise NULL when no lists row
                // matched.
                if (_cursor.isNull(8)) {
                    _tmpListName = null;
                } else {
                    _tmpListName = _cursor.getString(8);
                }
                _result.setListName(_tmpListName);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(9)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(9);
                }
                _result.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(10)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(10);
                }
                _result.setListId(_tmpListId);
                final Integer _tmpIsSystem;
                // Position 11 is isSystem, kept as a nullable Integer.
                if (_cursor.isNull(11)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(11);
                }
                _result.setIsSystem(_tmpIsSystem);
            } else {
                // No field has this id.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit path, including an exception from a setter.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every direct child of the given parent, sorted by name, as FieldItemModel objects.
     * The list is empty when the parent has no children.
     */
    @Override
    public ArrayList<FieldItemModel> getFieldsByParentId(String parentId) {
        // ORDER BY name fixes the order of the returned list. Without it, the row order would be
        // whatever SQLite chose.
        final String _sql = "SELECT * FROM fields where fields.parentId=? order by fields.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parentId binds NULL, and parentId = NULL is never true in SQL, so null returns an
        // empty list. Rows with no parent are fetched through getRootFields, which uses IS NULL.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        // The live cursor is returned without copying.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Indexes are resolved by name once, before the loop, and reused for every row. A
            // missing column throws IllegalArgumentException before any item is built.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            // createdDate and modifiedDate are returned by SELECT * but are not looked up, so
            // models in this list carry neither.
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is pre-sized to the row count, so adding every row never grows the backing
            // array. The result is an empty list, not null, when nothing matches.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. The
            // loop ends once the last row has been passed.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                // Each row gets a new FieldItemModel, so no object is shared between list entries.
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // A non-zero isRequired maps to true. For example, a stored 1 gives true and a
                // stored 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // The text in isParent is turned into a Boolean by the same converter used in
                // getFieldByName.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Items are added in cursor order, which the ORDER BY clause makes alphabetical by
                // name.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even if mapping a row throws
            // partway through the list.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all top-level fields, meaning those whose parentId is NULL, sorted by name. The list
     * is empty when there are none.
     */
    @Override
    public ArrayList<FieldItemModel> getRootFields() {
        // IS NULL is required here, because = NULL would match no row at all.
        final String _sql = "SELECT * FROM fields where fields.parentId is null order by fields.name";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Every column is resolved by name, so a schema change that drops one of these columns
            // fails here rather than silently misreading the data.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // Pre-sized to the number of root rows. The list is empty rather than null when there
            // are none.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Walks every root row in name order.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // isRequired has no null check, and a non-zero value means true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent text is decoded by PlaceholderUtil.toBoolean, which must stay
                // consistent with the fromBoolean call in FieldInsertionAdapter.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    // isSystem is kept as a nullable Integer.
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Each root field becomes a separate list entry.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cleanup runs however the loop exits.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns top-level fields (parentId IS NULL) whose name matches a LIKE pattern, sorted by
     * name.
     */
    @Override
    public ArrayList<FieldItemModel> searchRootFieldsByName(String queryText) {
        // LIKE treats % and _ in the bound text as wildcards and adds none of its own, so the
        // caller's string decides the match. For example, 'ab%' matches names that start with ab,
        // while 'ab' alone matches only a name equal to ab. SQLite's default LIKE ignores case for
        // ASCII letters.
        final String _sql = "SELECT * FROM fields where fields.name like ? and fields.parentId is null order by fields.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // queryText is passed to bindString with no null branch, unlike the parentId arguments
        // elsewhere, so callers are expected to supply a non-null pattern.
        _statement.bindString(_argIndex, queryText);
        __db.assertNotSuspendingTransaction();
        // The cursor is live and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Column positions are looked up by name once, before iterating.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is sized to the match count, and it is empty when no root name matches the
            // pattern.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Walks every matching row in alphabetical order.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // A non-zero isRequired is read as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent text goes through the shared Boolean converter.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Each match is collected as a separate model.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the children of one parent whose name matches a LIKE pattern, sorted by name.
     */
    @Override
    public ArrayList<FieldItemModel> searchFieldsByNameAndParentId(String queryText, String parentId) {
        // Both conditions must hold. Placeholder 1 is the name pattern and placeholder 2 is the
        // parent id.
        final String _sql = "SELECT * FROM fields where fields.name like ? and fields.parentId =?  order by fields.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The pattern is bound without a null check, so it must not be null.
        _statement.bindString(_argIndex, queryText);
        _argIndex = 2;
        // A null parentId makes the condition parentId = NULL, which matches nothing, so the list
        // comes back empty. Matching among parentless rows is done by searchRootFieldsByName
        // instead.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is used without copying and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Indexes are found once by column name.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is pre-sized to the number of matching children, and it is empty when none
            // match.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Each pass maps one child row.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // isRequired uses the non-zero-is-true rule.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent is decoded from text.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Rows are appended in name order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs whatever the outcome.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns top-level fields of one group type whose name matches a LIKE pattern, sorted by
     * name.
     */
    @Override
    public ArrayList<FieldItemModel> searchFieldsByNameAndGroupType(int groupTypeId, String name) {
        // Three conditions combine: a LIKE on name, an exact groupTypeId, and no parent.
        final String _sql = "SELECT * FROM fields where fields.name like ? and fields.groupTypeId=? and fields.parentId is null order by fields.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound in placeholder order, not in the method's parameter order: name
        // fills slot 1 and groupTypeId fills slot 2. For example, a call with (3, "Tax%") binds
        // "Tax%" first and 3 second. The pattern must be non-null because it is not checked.
        _statement.bindString(_argIndex, name);
        _argIndex = 2;
        // The int is widened to long for bindLong and compared as an integer against groupTypeId.
        // Being a primitive, it can never bind NULL.
        _statement.bindLong(_argIndex, groupTypeId);
        __db.assertNotSuspendingTransaction();
        // The live cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Every column is resolved by name, once.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is empty when no root field of that type matches.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Maps each matching row in name order.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // A non-zero isRequired maps to true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent goes through the text-to-Boolean conversion.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Each row becomes its own model.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Narrows to fields of one group type under one parent, with a LIKE match on name, for three
     * conditions in all.
     */
    @Override
    public ArrayList<FieldItemModel> searchFieldsByNameGroupTypeAndParent(int groupTypeId, String name,
            String parentId) {
        // Placeholders in order are the name pattern, groupTypeId, then parentId, and the binding
        // below follows that order rather than the parameter list.
        final String _sql = "SELECT * FROM fields where fields.name like ? and fields.groupTypeId=? and fields.parentId =? order by fields.name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The name pattern is bound with no null branch, so it must be non-null.
        _statement.bindString(_argIndex, name);
        _argIndex = 2;
        // The primitive group type is widened to long.
        _statement.bindLong(_argIndex, groupTypeId);
        _argIndex = 3;
        // A null parentId binds NULL, and parentId = NULL never matches, so a null parent always
        // gives an empty list.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Indexes are looked up by name once.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is pre-sized, and it is empty when nothing meets all three conditions.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Maps each row that meets all three conditions.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // A non-zero isRequired is read as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent is decoded from its stored text.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Rows are added in the order the ORDER BY clause gives.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns top-level fields of one group type, sorted by name. groupTypeId is a boxed Integer
     * here, so callers can pass null.
     */
    @Override
    public ArrayList<FieldItemModel> getRootFieldsByGroupType(Integer groupTypeId) {
        // The type match and the parentId IS NULL check must both hold.
        final String _sql = "SELECT * FROM fields where fields.groupTypeId=? and fields.parentId is null order by fields.name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null binds NULL, and groupTypeId = NULL matches no row, so a null argument gives an
        // empty list. A non-null value is unboxed and widened to long.
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        __db.assertNotSuspendingTransaction();
        // The live cursor is released in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Column positions are resolved by name once.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is sized to the row count, and it is empty for an unknown or null type.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // One model per root row of that type.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // isRequired is non-zero for true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent is converted from text.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Entries keep name order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup runs on every exit.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the children of one parent, limited to one group type, sorted by name.
     */
    @Override
    public ArrayList<FieldItemModel> getFieldsByGroupTypeAndParent(Integer groupTypeId, String parentId) {
        // Both comparisons use =, so each needs a non-null argument to match anything.
        final String _sql = "SELECT * FROM fields where fields.groupTypeId=? and fields.parentId=? order by fields.name ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null groupTypeId binds NULL, and groupTypeId = NULL is never true, so the list is
        // empty. The same holds for a null parentId below.
        if (groupTypeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, groupTypeId);
        }
        // The second slot is the parent id, matching the second placeholder.
        _argIndex = 2;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            // Indexes are found by column name before the loop.
            final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfIsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "isParent");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
            final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            // The list is sized to the number of matches, and it is empty when either filter
            // excludes every row.
            final ArrayList<FieldItemModel> _result = new ArrayList<FieldItemModel>(_cursor.getCount());
            // Maps each child of the given type in name order.
            while (_cursor.moveToNext()) {
                final FieldItemModel _item;
                _item = new FieldItemModel();
                final String _tmpFieldId;
                if (_cursor.isNull(_cursorIndexOfFieldId)) {
                    _tmpFieldId = null;
                } else {
                    _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
                }
                _item.setFieldId(_tmpFieldId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpFieldType;
                if (_cursor.isNull(_cursorIndexOfFieldType)) {
                    _tmpFieldType = null;
                } else {
                    _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
                }
                _item.setFieldType(_tmpFieldType);
                final boolean _tmpIsRequired;
                final int _tmp;
                // A non-zero isRequired maps to true.
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                _item.setRequired(_tmpIsRequired);
                final Boolean _tmpIsParent;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsParent)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIsParent);
                }
                // isParent text is decoded to a Boolean.
                _tmpIsParent = PlaceholderUtil.toBoolean(_tmp_1);
                _item.setParent(_tmpIsParent);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpAdditionalData;
                if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                    _tmpAdditionalData = null;
                } else {
                    _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
                }
                _item.setAdditionalData(_tmpAdditionalData);
                final String _tmpAccountGroupId;
                if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
                    _tmpAccountGroupId = null;
                } else {
                    _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
                }
                _item.setAccountGroupId(_tmpAccountGroupId);
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                _item.setListId(_tmpListId);
                final Integer _tmpGroupTypeId;
                if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
                    _tmpGroupTypeId = null;
                } else {
                    _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId);
                }
                _item.setGroupTypeId(_tmpGroupTypeId);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item.setIsSystem(_tmpIsSystem);
                // Each row is added as a new model.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Resources are freed however the method exits.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the printFieldVisibilityId recorded for a field, or returns null.
     */
    @Override
    public String getPrintFieldVisibilityId(String fieldId) {
        // There is no ORDER BY, so if a field has several visibility rows, the id returned is
        // whichever one SQLite yields first.
        final String _sql = "select printFieldVisibilityId from printFieldVisibility where fieldId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null fieldId binds NULL, which fieldId = NULL never matches, so the result is null.
        if (fieldId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db,_statement, false);
        try {
            final String _result;
            // Null is returned both when no row matches and when the stored id is NULL, so a
            // caller cannot tell these cases apart from the result alone.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    // Column 0 is the only selected column, printFieldVisibilityId.
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed and released even if reading the column throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one printFieldVisibility row in its own transaction, replacing any conflicting row
     * according to the adapter's INSERT OR REPLACE. An exception from the insert propagates after
     * endTransaction has rolled it back.
     */
    @Override
    public void insertPrintFieldVisibility(PrintFieldVisibilityItem printFieldVisibilityItem) throws
            Exception {
        // This is the same coroutine-transaction guard as in insert.
        __db.assertNotSuspendingTransaction();
        // The single insert is made atomic by this transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPrintFieldVisibilityItem_1.insert(printFieldVisibilityItem);
            // Reached only if the insert returned normally, which marks the transaction for
            // commit.
            __db.setTransactionSuccessful();
        } finally {
            // Commits or rolls back, and always closes the transaction this method opened.
            __db.endTransaction();
        }
    }
}
