/*
 * Implements the account-group data access methods against a Room database and turns each query's
 * cursor rows into AccountGroup, GroupItemModel or AccountGroupDialogItem objects. Most blocking
 * reads follow one pattern: acquire a pooled statement, bind arguments by 1-based position, run it
 * through DBUtil.query, map the columns, then close the cursor and release the statement in
 * finally. The tree methods build a recursive common table expression whose IN list grows with the
 * id array, so placeholder counts and bind positions depend on that array's length. The LiveData
 * methods bind once and hand the statement to a callable, which the invalidation tracker reruns
 * when the accountGroup table changes. insertOrReplace writes through AccountGroupInsertAdapter.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.AccountGroupDialogItem;
import com.bribebex.app.dbroom.itemmodels.GroupItemModel;

import java.util.ArrayList;

/**
 * Holds no mutable state: both fields are final and set once in the constructor, and each method
 * works on its own statement and cursor.
 */
public final class AccountGroupDaoImpl extends AccountGroupDao2 {
  /**
   * Database that every query and transaction here runs against; its invalidation tracker also
   * drives the LiveData results.
   */
  public final RoomDatabase __db;

  /**
   * Writes AccountGroup rows with INSERT OR REPLACE; it is built once and reused by
   * insertOrReplace.
   */
  public final AccountGroupInsertAdapter __insertionAdapterOfAccountGroup;

  /**
   * Wires the insertion adapter to the same database, so inserts land in the tables these queries
   * read.
   */
  public AccountGroupDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountGroup = new AccountGroupInsertAdapter(__db, 1);
  }

  /**
   * Inserts the group, or replaces the row it conflicts with on a unique key, inside its own
   * transaction. Under INSERT OR REPLACE the conflicting row is deleted and the new one inserted,
   * so a field left null in the item overwrites the stored value instead of keeping it.
   */
  @Override
  public void insertOrReplace(final AccountGroup item) {
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the insert; if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountGroup.insert(item);
      // Marking success must stay the last step inside try, because endTransaction in finally
      // commits only when this line was reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one group by name while ignoring letter case through COLLATE NOCASE, which folds
   * ASCII letters only, so "Cash" and "CASH" match. If several rows match, only the first one the
   * cursor returns is mapped, and no match gives null. A null name is bound as NULL, and name=NULL
   * is never true, so it also returns null.
   */
  @Override
  public AccountGroup findByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from accountGroup where name=? collate nocase", 1);
    int _argIndex = 1;
    // Positions are 1-based, and NULL is bound explicitly so the single placeholder is always set.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the cursor is ready; Room rejects such calls on the main
    // thread unless the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The OrThrow lookups fail fast with an exception when a column is missing instead of
      // leaving a field unset, so the table must keep all fifteen of these columns.
      final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountGroupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTypeId");
      final int _cursorIndexOfPrimaryAccountGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaryAccountGroup");
      final int _cursorIndexOfParentAccountGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccountGroupId");
      final int _cursorIndexOfNature = CursorUtil.getColumnIndexOrThrow(_cursor, "nature");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
      final int _cursorIndexOfRunningCustomerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "runningCustomerGroup");
      final int _cursorIndexOfAcRefDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "acRefDetails");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final AccountGroup _result;
      // Only the first row is read; moveToFirst is false for an empty result, which yields null.
      if (_cursor.moveToFirst()) {
        _result = new AccountGroup();
        final String _tmpAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
        }
        _result.setAccountGroupId(_tmpAccountGroupId);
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
        _result.setTitleText(_tmpTitle);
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
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        // The flag is read as a plain int with no null check: 0 becomes false and any nonzero
        // value true, e.g. 1 or 2 both give true.
        _tmp = _cursor.getInt(_cursorIndexOfPrimaryAccountGroup);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _result.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final String _tmpParentAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
          _tmpParentAccountGroupId = null;
        } else {
          _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId);
        }
        _result.setParentAccountGroupId(_tmpParentAccountGroupId);
        final Integer _tmpNature;
        if (_cursor.isNull(_cursorIndexOfNature)) {
          _tmpNature = null;
        } else {
          _tmpNature = _cursor.getInt(_cursorIndexOfNature);
        }
        _result.setNature(_tmpNature);
        final Integer _tmpIsEditable;
        if (_cursor.isNull(_cursorIndexOfIsEditable)) {
          _tmpIsEditable = null;
        } else {
          _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable);
        }
        _result.setIsEditable(_tmpIsEditable);
        final Boolean _tmpRunningCustomerGroup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRunningCustomerGroup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRunningCustomerGroup);
        }
        // The value is stored as text and turned into a Boolean by PlaceholderUtil.toBoolean; the
        // null check above passes SQL NULL on as a Java null.
        _tmpRunningCustomerGroup = PlaceholderUtil.toBoolean(_tmp_1);
        _result.setRunningCustomerGroupFlag(_tmpRunningCustomerGroup);
        final Boolean _tmpAcRefDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAcRefDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAcRefDetails);
        }
        _tmpAcRefDetails = PlaceholderUtil.toBoolean(_tmp_2);
        _result.setAcRefDetails(_tmpAcRefDetails);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(_cursorIndexOfIsSystem)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
        }
        _result.setIsSystem(_tmpIsSystem);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatusCode(_tmpStatus);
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
      // Both cleanup steps run even when mapping throws; release returns the statement to Room's
      // shared pool, so the statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of the group hierarchy under the given top-level ids as dialog items ordered
   * by depth. The recursive query seeds OrgTree with the listed groups at depth 0, then keeps
   * adding groups whose parent is already in the tree, each at its parent's depth plus one. The
   * name filter is fixed to "%%", so only top groups with a NULL name drop out. limit and offset
   * cut the depth-ordered list, e.g. limit 20 with offset 40 returns the third page of twenty.
   */
  @Override
  public ArrayList getTreeDialogItems(final int limit, final int offset, final String[] idList) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    // A null array still reserves one IN placeholder, which is later bound as NULL. IN (NULL)
    // matches no row, so the seed is empty and the method returns an empty list.
    final int _inputSize = (idList == null) ? 1 : idList.length;
    // The recursive step skips a row whose parent id equals its own id; such a row would otherwise
    // join to itself at every depth and never stop. DISTINCT applies to the whole selected row,
    // and Tree is not selected, so a group reached twice with the same columns appears once.
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")    and topGroup.name like", "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT distinct(accountGroupId) as itemId ,name as itemName,isPrimaryAccountGroup,isSystem  FROM OrgTree ORDER BY Tree  limit ");
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", " offset", "?", " ");
    // The placeholders are the ids plus three: the name pattern, limit and offset. For example, 4
    // ids give 7 placeholders, bound at positions 1 to 4, then 5, 6 and 7.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id takes its own position, starting at 1; a null element binds NULL, which matches
    // nothing inside IN.
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The index is re-anchored after the id list so the trailing arguments land correctly even
    // with a null array, where the loop never advanced it: the lone NULL takes position 1 and the
    // pattern goes to 2.
    _argIndex = 1 + _inputSize;
    // A LIKE pattern made of two wildcards matches any string, including the empty one, but never
    // NULL.
    _statement.bindString(_argIndex, "%%");
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized to the cursor's row count so it does not grow while it fills.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item_1;
        _item_1 = new AccountGroupDialogItem();
        final String _tmpItemId;
        // Columns are read by their position in the SELECT list: 0 is the id, 1 the name, 2 the
        // primary flag and 3 the system flag. Reordering the select would assign values to the
        // wrong fields without any error.
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item_1.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item_1.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item_1.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
        }
        _item_1.setIsSystem(_tmpIsSystem);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same depth-ordered page as getTreeDialogItems, but the top groups and every
   * descendant must have the given status. The recursion only continues through rows that passed
   * the status test, so a child with another status hides its whole subtree even when deeper
   * groups match. A null status binds NULL to both tests, and status=NULL is never true, so the
   * result is empty.
   */
  @Override
  public ArrayList getTreeDialogItemsPaged(final int limit, final int offset, final Integer status,
      final String[] idList) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = (idList == null) ? 1 : idList.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ") and topGroup.status=", "?", "   and topGroup.name like");
    // The status test is appended in two places: once on the top group, before its name filter,
    // and once on subGroup inside the recursive step.
    SqlBuilder.appendAll(_stringBuilder, "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId and subGroup.status=", "?", "   )  SELECT distinct(accountGroupId) as itemId,name as ItemName,isPrimaryAccountGroup  FROM OrgTree ORDER BY Tree  limit ");
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", " offset", "?", " ");
    // Five placeholders follow the ids: top status, name pattern, child status, limit and offset.
    // For example, 2 ids give 7 arguments, with the two status values at positions 3 and 5.
    final int _argCount = _inputSize + 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    // Status is bound twice because it appears in both halves of the recursive query; both binds
    // take the same argument, so one status governs the whole tree.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex++;
    // The pattern is fixed again, so the top groups are filtered on status only and not on any
    // name text.
    _statement.bindString(_argIndex, "%%");
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item_1;
        _item_1 = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item_1.setItemId(_tmpItemId);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item_1.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one group's details with its parent's name attached as a partial GroupItemModel. The
   * self LEFT JOIN keeps the group even when it has no parent or its parent id points at no row;
   * in that case every pgroup column is NULL and parentGroup stays null. A null or unknown id
   * finds no row and returns null.
   */
  @Override
  public GroupItemModel findDetailById(final String accGroupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT accountGroup.accountGroupId, accountGroup.name, accountGroup.title, accountGroup.nature,  accountGroup.description ,accountGroup.groupTypeId,accountGroup.isSystem, accountGroup.isPrimaryAccountGroup, accountGroup.parentAccountGroupId,accountGroup.isEditable,pgroup.name as  parentAccountGroup_name,pgroup.parentAccountGroupId as parentAccountGroup_id ,accountGroup.runningCustomerGroup, accountGroup.acRefDetails,accountGroup.status FROM accountGroup  LEFT JOIN accountGroup pgroup ON accountGroup.parentAccountGroupId = pgroup.accountGroupId  where accountGroup.accountGroupId  =? ", 1);
    int _argIndex = 1;
    if (accGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The indexes are fixed positions in the SELECT list rather than lookups by name, so they
      // must be renumbered whenever columns are added to the select or reordered.
      final int _cursorIndexOfAccountGroupId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfNature = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfGroupTypeId = 5;
      final int _cursorIndexOfIsSystem = 6;
      final int _cursorIndexOfPrimaryAccountGroup = 7;
      final int _cursorIndexOfParentAccountGroupId = 8;
      final int _cursorIndexOfIsEditable = 9;
      final int _cursorIndexOfName_1 = 10;
      final int _cursorIndexOfRunningCustomerGroup = 12;
      final int _cursorIndexOfAcRefDetails = 13;
      final int _cursorIndexOfStatus = 14;
      final GroupItemModel _result;
      if (_cursor.moveToFirst()) {
        // the parent group is only built when the parent's name is present
        final GroupItemModel _relation = _cursor.isNull(_cursorIndexOfName_1) ? null : new GroupItemModel();
        if (_relation != null) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _relation.setName(_tmpName);
        }
        // The main group is filled from the unprefixed columns; the parent object built above
        // carries only its name.
        _result = new GroupItemModel();
        final String _tmpAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
          _tmpAccountGroupId = null;
        } else {
          _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId);
        }
        _result.setAccountGroupId(_tmpAccountGroupId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName_1);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Integer _tmpNature;
        if (_cursor.isNull(_cursorIndexOfNature)) {
          _tmpNature = null;
        } else {
          _tmpNature = _cursor.getInt(_cursorIndexOfNature);
        }
        _result.setNature(_tmpNature);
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
        final Integer _tmpIsSystem;
        if (_cursor.isNull(_cursorIndexOfIsSystem)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
        }
        _result.setIsSystem(_tmpIsSystem);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimaryAccountGroup);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _result.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final String _tmpParentAccountGroupId;
        if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
          _tmpParentAccountGroupId = null;
        } else {
          _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId);
        }
        _result.setParentAccountGroupId(_tmpParentAccountGroupId);
        final Integer _tmpIsEditable;
        if (_cursor.isNull(_cursorIndexOfIsEditable)) {
          _tmpIsEditable = null;
        } else {
          _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable);
        }
        _result.setIsEditable(_tmpIsEditable);
        final Boolean _tmpRunningCustomerGroup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRunningCustomerGroup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRunningCustomerGroup);
        }
        _tmpRunningCustomerGroup = PlaceholderUtil.toBoolean(_tmp_1);
        _result.setRunningCustomerGroup(_tmpRunningCustomerGroup);
        final Boolean _tmpAcRefDetails;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAcRefDetails)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAcRefDetails);
        }
        _tmpAcRefDetails = PlaceholderUtil.toBoolean(_tmp_2);
        _result.setAcRefDetails(_tmpAcRefDetails);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        // The parent is attached last. It is null for a root group, so callers must check it
        // before use.
        _result.parentGroup = _relation;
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
   * Returns the parent id of one group. Three cases all give null: no row with that id, a row
   * whose parent column is NULL, or a null argument. Callers cannot tell these apart from the
   * return value.
   */
  @Override
  public String findParentId(final String accountGroupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select parentAccountGroupId from accountGroup where accountGroupId=? ", 1);
    int _argIndex = 1;
    if (accountGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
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
   * Returns one page of groups sorted by name, where the name matches a LIKE pattern and the
   * status equals the given value. The name is used as the pattern unchanged, so callers supply
   * the wildcards, e.g. "%cash%" for a contains search; SQLite's LIKE ignores case for ASCII
   * letters by default. A null status binds NULL and returns an empty list.
   */
  @Override
  public ArrayList searchDialogItemsByStatus(final String name, final Integer status, final int limit,
      final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select distinct(accountGroupId) as itemId,name as itemName,isPrimaryAccountGroup,isSystem  from accountGroup where accountGroup.name like ?  and status=? order by accountGroup.name  limit ? offset? ", 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item;
        _item = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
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

  /**
   * Returns an observable list of every group sorted by name. The statement is acquired here but
   * not executed here; the tracker runs AccountGroupLiveCallable while the LiveData is observed
   * and again after changes to the accountGroup table.
   */
  @Override
  public LiveData getAllLive() {
    final String _sql = "SELECT distinct(accountGroupId),name,isPrimaryAccountGroup,isSystem FROM accountGroup order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only accountGroup is watched, so the list refreshes on writes to that table alone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new AccountGroupLiveCallable(this, _statement));
  }

  /**
   * Observable form of the status filter. The status is bound once at call time, so a different
   * status needs a new call and a new LiveData. A null status gives an empty list on every
   * refresh.
   */
  @Override
  public LiveData getLiveByStatus(final Integer status) {
    final String _sql = "SELECT distinct(accountGroupId),name,isPrimaryAccountGroup,isSystem FROM accountGroup where status=? order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new AccountGroupByStatusCallable(this, _statement));
  }

  /**
   * Observable search that combines a LIKE name pattern with a status filter and uses the same
   * AccountGroupByStatusCallable as getLiveByStatus. Name and status are fixed when this method is
   * called; later refreshes reuse those values.
   */
  @Override
  public LiveData getLiveSearchByStatus(final Integer status, final String name) {
    final String _sql = "Select distinct(accountGroupId),name,isPrimaryAccountGroup,isSystem  from accountGroup where accountGroup.name like ?  and status=? order by  accountGroup.name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new AccountGroupByStatusCallable(this, _statement));
  }

  /**
   * Observable name search with no status filter, ordered by name and run through
   * AccountGroupLiveCallable. The pattern must carry its own wildcards.
   */
  @Override
  public LiveData getLiveSearch(final String name) {
    final String _sql = "Select distinct(accountGroupId),name,isPrimaryAccountGroup,isSystem  from accountGroup where accountGroup.name like ? order by  accountGroup.name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new AccountGroupLiveCallable(this, _statement));
  }

  /**
   * Runs findDetailById inside a transaction. On success it marks the transaction successful
   * before returning the result. If the query throws, endTransaction in finally still closes the
   * transaction without marking it successful.
   */
  @Override
  public GroupItemModel findDetailInTransaction(final String accountGroupId) {
    __db.beginTransaction();
    try {
      final GroupItemModel _result = findDetailById(accountGroupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps findParentId in the same transaction; the returned string can still be null for a
   * missing row, a NULL parent or a null id.
   */
  @Override
  public String findParentIdInTransaction(final String accountGroupId) {
    __db.beginTransaction();
    try {
      final String _result = findParentId(accountGroupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Paged name search over all groups, whatever their status, sorted by name. It takes three
   * positional arguments: pattern, limit and offset. With limit 10 and offset 0 it returns the
   * first ten matches.
   */
  @Override
  public ArrayList searchDialogItemsPaged(final int limit, final int offset, final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select distinct(accountGroupId) as itemId,name as itemName,isPrimaryAccountGroup,isSystem  from accountGroup where accountGroup.name like ? order by  accountGroup.name  limit ? offset? ", 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item;
        _item = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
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

  /**
   * Pages through every group ordered by name, with no filter. offset counts skipped rows, so
   * zero-based page n of size s uses offset n*s; for example, page 2 with size 25 is offset 50.
   */
  @Override
  public ArrayList getDialogItemsPaged(final int limit, final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT distinct(accountGroupId) as itemId,name as itemName, isPrimaryAccountGroup,isSystem FROM accountGroup order by name  limit ? offset? ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item;
        _item = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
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

  /**
   * Pages through the groups with one status, ordered by name. A null status gives an empty list
   * because status=NULL never holds.
   */
  @Override
  public ArrayList getDialogItemsByStatusPaged(final Integer status, final int limit, final int offset) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT distinct(accountGroupId) as itemId,name as itemName,isPrimaryAccountGroup,isSystem  FROM accountGroup where status=? order by name  limit ? offset? ", 3);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item;
        _item = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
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

  /**
   * Observable form of the group tree, with no limit or offset. It seeds with the listed ids whose
   * names match the given pattern, then adds their descendants by depth. Children are not filtered
   * by name, so a matching top group brings its whole subtree. GroupItemQuery reruns the query
   * after each accountGroup change.
   */
  @Override
  public LiveData getLiveTree(final String given, final String[] idList) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = (idList == null) ? 1 : idList.length;
    final String _sql = SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")    and topGroup.name like", "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT distinct(accountGroupId),name,isPrimaryAccountGroup,isSystem FROM OrgTree  ORDER BY Tree");
    // One placeholder per id plus one for the name pattern; for example, 3 ids give 4 arguments,
    // with the pattern at position 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, given);
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new GroupItemQuery(this, _statement));
  }

  /**
   * Observable tree in which the top groups must match both the status and the name pattern, and
   * descendants must match the status only. A child with another status cuts off everything
   * beneath it. No paging is applied, and results come through GroupItemQuery2.
   */
  @Override
  public LiveData getLiveTreeByStatus(final String[] idList, final Integer status, final String name) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = (idList == null) ? 1 : idList.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ") and topGroup.status=", "?", "   and topGroup.name like");
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId and subGroup.status=", "?", "   )  SELECT distinct(accountGroupId),name,isPrimaryAccountGroup FROM OrgTree  ORDER BY Tree");
    // Three placeholders follow the ids: top status, name pattern and child status; for example, 2
    // ids give 5.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new GroupItemQuery2(this, _statement));
  }

  /**
   * Paged tree search that applies getTreeDialogItemsPaged's status rules together with a
   * caller-supplied name pattern on the top groups. After the ids the bind order is status, name,
   * status, limit, offset. For example, 1 id with limit 20 and offset 0 binds id, status, name,
   * status, 20 and 0 at positions 1 to 6.
   */
  @Override
  public ArrayList getTreeDialogItemsBySearch(final int limit, final int offset, final Integer status,
      final String name, final String[] idList) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = (idList == null) ? 1 : idList.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ") and topGroup.status=", "?", "   and topGroup.name like");
    SqlBuilder.appendAll(_stringBuilder, "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId and subGroup.status=", "?", "   )  SELECT distinct(accountGroupId) as itemId,name as itemName,isPrimaryAccountGroup  FROM OrgTree ORDER BY Tree  limit ");
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", " offset", "?", " ");
    // Five placeholders beyond the ids, and a null array still counts as one id, so a null array
    // gives 6.
    final int _argCount = _inputSize + 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex++;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item_1;
        _item_1 = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item_1.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item_1.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item_1.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged tree with a caller-supplied name pattern on the top groups and no status test at any
   * level. After the ids come pattern, limit and offset, so 3 ids give 6 arguments.
   */
  @Override
  public ArrayList searchTreeDialogItemsPaged(final String name, final int limit, final int offset,
      final String[] idList) {
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder("WITH  OrgTree ( accountGroupId, name, parentAccountGroupId,isPrimaryAccountGroup, Tree,isSystem )  AS(  SELECT topGroup.accountGroupId, topGroup.name, topGroup.parentAccountGroupId ,topGroup.isPrimaryAccountGroup, 0 AS Tree, topGroup.isSystem  FROM accountGroup topGroup  WHERE topGroup.accountGroupId IN(");
    final int _inputSize = (idList == null) ? 1 : idList.length;
    SqlBuilder.appendPlaceholders(_inputSize, _stringBuilder, ")    and topGroup.name like", "?", "  UNION ALL  SELECT subGroup.accountGroupId, subGroup.name, subGroup.parentAccountGroupId , subGroup.isPrimaryAccountGroup,  OrgTree.Tree + 1,subGroup.isSystem  FROM accountGroup subGroup  JOIN OrgTree ON subGroup.parentAccountGroupId = OrgTree.accountGroupId  and subGroup.accountGroupId!=OrgTree.accountGroupId  )  SELECT distinct(accountGroupId) as itemId,name as itemName,isPrimaryAccountGroup,isSystem  FROM OrgTree ORDER BY Tree  limit ");
    final String _sql = SqlBuilder.appendAll(_stringBuilder, "?", " offset", "?", " ");
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (idList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : idList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountGroupDialogItem _item_1;
        _item_1 = new AccountGroupDialogItem();
        final String _tmpItemId;
        if (_cursor.isNull(0)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(0);
        }
        _item_1.setItemId(_tmpItemId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item_1.setItemName(_tmpName);
        final boolean _tmpIsPrimaryAccountGroup;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsPrimaryAccountGroup = _tmp != 0;
        _item_1.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
        final Integer _tmpIsSystem;
        if (_cursor.isNull(3)) {
          _tmpIsSystem = null;
        } else {
          _tmpIsSystem = _cursor.getInt(3);
        }
        _item_1.setIsSystem(_tmpIsSystem);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and returns the integer in the first column of its first row, or 0
   * when no row comes back. The query must put the count in column 0. Only the cursor is closed
   * here; the query object is left as the caller passed it.
   */
  @Override
  public int countByQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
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

  /**
   * Wraps getListByQuery in a LiveData that reruns the same query whenever the tracker reports a
   * change to accountGroup. Other tables the raw query reads are not watched, so changes to them
   * alone do not refresh the list.
   */
  @Override
  public LiveData getLiveByQuery(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"accountGroup"}, new java.util.concurrent.Callable<ArrayList>() {
      @Override
      public ArrayList call() throws Exception {
        return getListByQuery(query);
      }
    });
  }

  /**
   * Maps any caller-built query onto GroupItemModel objects by column name. getColumnIndex returns
   * -1 for a column the query did not select, and every read below checks for that. A query
   * selecting only accountGroupId and name therefore yields items with just those two fields set
   * and the other fields left unset. Parent fields come from columns named with the
   * parentAccountGroup_ prefix, as a join would provide through aliases.
   */
  @Override
  public ArrayList getListByQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _cursorIndexOfAccountGroupId = CursorUtil.getColumnIndex(_cursor, "accountGroupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfGroupTypeId = CursorUtil.getColumnIndex(_cursor, "groupTypeId");
      final int _cursorIndexOfPrimaryAccountGroup = CursorUtil.getColumnIndex(_cursor, "isPrimaryAccountGroup");
      final int _cursorIndexOfParentAccountGroupId = CursorUtil.getColumnIndex(_cursor, "parentAccountGroupId");
      final int _cursorIndexOfNature = CursorUtil.getColumnIndex(_cursor, "nature");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndex(_cursor, "isEditable");
      final int _cursorIndexOfRunningCustomerGroup = CursorUtil.getColumnIndex(_cursor, "runningCustomerGroup");
      final int _cursorIndexOfAcRefDetails = CursorUtil.getColumnIndex(_cursor, "acRefDetails");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
      // The prefix keeps the parent's columns apart from the child's columns of the same name in
      // one row, e.g. parentAccountGroup_name sits beside name.
      final int _cursorIndexOfAccountGroupId_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_accountGroupId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_name");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_title");
      final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_description");
      final int _cursorIndexOfGroupTypeId_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_groupTypeId");
      final int _cursorIndexOfIsPrimaryAccountGroup = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_isPrimaryAccountGroup");
      final int _cursorIndexOfParentAccountGroupId_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_parentAccountGroupId");
      final int _cursorIndexOfNature_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_nature");
      final int _cursorIndexOfIsEditable_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_isEditable");
      final int _cursorIndexOfRunningCustomerGroup_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_runningCustomerGroup");
      final int _cursorIndexOfAcRefDetails_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_acRefDetails");
      final int _cursorIndexOfIsSystem_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_isSystem");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_status");
      final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_createdDate");
      final int _cursorIndexOfModifiedDate_1 = CursorUtil.getColumnIndex(_cursor, "parentAccountGroup_modifiedDate");
      // The list is sized from the cursor's row count, and rows keep the order the caller's query
      // returns them in.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // the parent group stays null when every parent column is missing or null
        final GroupItemModel _relation = (_cursorIndexOfAccountGroupId_1 == -1 || _cursor.isNull(_cursorIndexOfAccountGroupId_1))
            && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1))
            && (_cursorIndexOfTitle_1 == -1 || _cursor.isNull(_cursorIndexOfTitle_1))
            && (_cursorIndexOfDescription_1 == -1 || _cursor.isNull(_cursorIndexOfDescription_1))
            && (_cursorIndexOfGroupTypeId_1 == -1 || _cursor.isNull(_cursorIndexOfGroupTypeId_1))
            && (_cursorIndexOfIsPrimaryAccountGroup == -1 || _cursor.isNull(_cursorIndexOfIsPrimaryAccountGroup))
            && (_cursorIndexOfParentAccountGroupId_1 == -1 || _cursor.isNull(_cursorIndexOfParentAccountGroupId_1))
            && (_cursorIndexOfNature_1 == -1 || _cursor.isNull(_cursorIndexOfNature_1))
            && (_cursorIndexOfIsEditable_1 == -1 || _cursor.isNull(_cursorIndexOfIsEditable_1))
            && (_cursorIndexOfRunningCustomerGroup_1 == -1 || _cursor.isNull(_cursorIndexOfRunningCustomerGroup_1))
            && (_cursorIndexOfAcRefDetails_1 == -1 || _cursor.isNull(_cursorIndexOfAcRefDetails_1))
            && (_cursorIndexOfIsSystem_1 == -1 || _cursor.isNull(_cursorIndexOfIsSystem_1))
            && (_cursorIndexOfStatus_1 == -1 || _cursor.isNull(_cursorIndexOfStatus_1))
            && (_cursorIndexOfCreatedDate_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedDate_1))
            && (_cursorIndexOfModifiedDate_1 == -1 || _cursor.isNull(_cursorIndexOfModifiedDate_1))
            ? null : new GroupItemModel();
        // Each parent field is set only when its column exists, so a query that selects only
        // parentAccountGroup_name gives a parent that carries just a name.
        if (_relation != null) {
          if (_cursorIndexOfAccountGroupId_1 != -1) {
            final String _tmpAccountGroupId;
            if (_cursor.isNull(_cursorIndexOfAccountGroupId_1)) {
              _tmpAccountGroupId = null;
            } else {
              _tmpAccountGroupId = _cursor.getString(_cursorIndexOfAccountGroupId_1);
            }
            _relation.setAccountGroupId(_tmpAccountGroupId);
          }
          if (_cursorIndexOfName_1 != -1) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _relation.setName(_tmpName);
          }
          if (_cursorIndexOfTitle_1 != -1) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle_1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle_1);
            }
            _relation.setTitle(_tmpTitle);
          }
          if (_cursorIndexOfDescription_1 != -1) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription_1);
            }
            _relation.setDescription(_tmpDescription);
          }
          if (_cursorIndexOfGroupTypeId_1 != -1) {
            final Integer _tmpGroupTypeId;
            if (_cursor.isNull(_cursorIndexOfGroupTypeId_1)) {
              _tmpGroupTypeId = null;
            } else {
              _tmpGroupTypeId = _cursor.getInt(_cursorIndexOfGroupTypeId_1);
            }
            _relation.setGroupTypeId(_tmpGroupTypeId);
          }
          // The flag is read with no null check; once the parent object exists, 0 gives false and
          // any other value true.
          if (_cursorIndexOfIsPrimaryAccountGroup != -1) {
            final boolean _tmpIsPrimaryAccountGroup;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPrimaryAccountGroup);
            _tmpIsPrimaryAccountGroup = _tmp != 0;
            _relation.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup);
          }
          if (_cursorIndexOfParentAccountGroupId_1 != -1) {
            final String _tmpParentAccountGroupId;
            if (_cursor.isNull(_cursorIndexOfParentAccountGroupId_1)) {
              _tmpParentAccountGroupId = null;
            } else {
              _tmpParentAccountGroupId = _cursor.getString(_cursorIndexOfParentAccountGroupId_1);
            }
            _relation.setParentAccountGroupId(_tmpParentAccountGroupId);
          }
          if (_cursorIndexOfNature_1 != -1) {
            final Integer _tmpNature;
            if (_cursor.isNull(_cursorIndexOfNature_1)) {
              _tmpNature = null;
            } else {
              _tmpNature = _cursor.getInt(_cursorIndexOfNature_1);
            }
            _relation.setNature(_tmpNature);
          }
          if (_cursorIndexOfIsEditable_1 != -1) {
            final Integer _tmpIsEditable;
            if (_cursor.isNull(_cursorIndexOfIsEditable_1)) {
              _tmpIsEditable = null;
            } else {
              _tmpIsEditable = _cursor.getInt(_cursorIndexOfIsEditable_1);
            }
            _relation.setIsEditable(_tmpIsEditable);
          }
          if (_cursorIndexOfRunningCustomerGroup_1 != -1) {
            final Boolean _tmpRunningCustomerGroup;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRunningCustomerGroup_1)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRunningCustomerGroup_1);
            }
            _tmpRunningCustomerGroup = PlaceholderUtil.toBoolean(_tmp_1);
            _relation.setRunningCustomerGroup(_tmpRunningCustomerGroup);
          }
          if (_cursorIndexOfAcRefDetails_1 != -1) {
            final Boolean _tmpAcRefDetails;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcRefDetails_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcRefDetails_1);
            }
            _tmpAcRefDetails = PlaceholderUtil.toBoolean(_tmp_2);
            _relation.setAcRefDetails(_tmpAcRefDetails);
          }
          if (_cursorIndexOfIsSystem_1 != -1) {
            final Integer _tmpIsSystem;
            if (_cursor.isNull(_cursorIndexOfIsSystem_1)) {
              _tmpIsSystem = null;
            } else {
              _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem_1);
            }
            _relation.setIsSystem(_tmpIsSystem);
          }
          if (_cursorIndexOfStatus_1 != -1) {
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus_1)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
            }
            _relation.setStatus(_tmpStatus);
          }
          if (_cursorIndexOfCreatedDate_1 != -1) {
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate_1);
            }
            _relation.setCreatedDate(_tmpCreatedDate);
          }
          if (_cursorIndexOfModifiedDate_1 != -1) {
            final String _tmpModifiedDate;
            if (_cursor.isNull(_cursorIndexOfModifiedDate_1)) {
              _tmpModifiedDate = null;
            } else {
              _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate_1);
            }
            _relation.setModifiedDate(_tmpModifiedDate);
          }
        }
        final GroupItemModel _item;
        _item = new GroupItemModel();
        // The row's own columns get the same guarded mapping; a column the query did not select
        // leaves its field unset.
        if (_cursorIndexOfAccountGroupId != -1) {
          final String _tmpAccountGroupId_1;
          if (_cursor.isNull(_cursorIndexOfAccountGroupId)) {
            _tmpAccountGroupId_1 = null;
          } else {
            _tmpAccountGroupId_1 = _cursor.getString(_cursorIndexOfAccountGroupId);
          }
          _item.setAccountGroupId(_tmpAccountGroupId_1);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName_1);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmpTitle_1;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle_1);
        }
        if (_cursorIndexOfDescription != -1) {
          final String _tmpDescription_1;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription_1 = null;
          } else {
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription_1);
        }
        if (_cursorIndexOfGroupTypeId != -1) {
          final Integer _tmpGroupTypeId_1;
          if (_cursor.isNull(_cursorIndexOfGroupTypeId)) {
            _tmpGroupTypeId_1 = null;
          } else {
            _tmpGroupTypeId_1 = _cursor.getInt(_cursorIndexOfGroupTypeId);
          }
          _item.setGroupTypeId(_tmpGroupTypeId_1);
        }
        if (_cursorIndexOfPrimaryAccountGroup != -1) {
          final boolean _tmpIsPrimaryAccountGroup_1;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrimaryAccountGroup);
          _tmpIsPrimaryAccountGroup_1 = _tmp_3 != 0;
          _item.setPrimaryAccountGroup(_tmpIsPrimaryAccountGroup_1);
        }
        if (_cursorIndexOfParentAccountGroupId != -1) {
          final String _tmpParentAccountGroupId_1;
          if (_cursor.isNull(_cursorIndexOfParentAccountGroupId)) {
            _tmpParentAccountGroupId_1 = null;
          } else {
            _tmpParentAccountGroupId_1 = _cursor.getString(_cursorIndexOfParentAccountGroupId);
          }
          _item.setParentAccountGroupId(_tmpParentAccountGroupId_1);
        }
        if (_cursorIndexOfNature != -1) {
          final Integer _tmpNature_1;
          if (_cursor.isNull(_cursorIndexOfNature)) {
            _tmpNature_1 = null;
          } else {
            _tmpNature_1 = _cursor.getInt(_cursorIndexOfNature);
          }
          _item.setNature(_tmpNature_1);
        }
        if (_cursorIndexOfIsEditable != -1) {
          final Integer _tmpIsEditable_1;
          if (_cursor.isNull(_cursorIndexOfIsEditable)) {
            _tmpIsEditable_1 = null;
          } else {
            _tmpIsEditable_1 = _cursor.getInt(_cursorIndexOfIsEditable);
          }
          _item.setIsEditable(_tmpIsEditable_1);
        }
        if (_cursorIndexOfRunningCustomerGroup != -1) {
          final Boolean _tmpRunningCustomerGroup_1;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRunningCustomerGroup)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRunningCustomerGroup);
          }
          _tmpRunningCustomerGroup_1 = PlaceholderUtil.toBoolean(_tmp_4);
          _item.setRunningCustomerGroup(_tmpRunningCustomerGroup_1);
        }
        if (_cursorIndexOfAcRefDetails != -1) {
          final Boolean _tmpAcRefDetails_1;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAcRefDetails)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAcRefDetails);
          }
          _tmpAcRefDetails_1 = PlaceholderUtil.toBoolean(_tmp_5);
          _item.setAcRefDetails(_tmpAcRefDetails_1);
        }
        if (_cursorIndexOfIsSystem != -1) {
          final Integer _tmpIsSystem_1;
          if (_cursor.isNull(_cursorIndexOfIsSystem)) {
            _tmpIsSystem_1 = null;
          } else {
            _tmpIsSystem_1 = _cursor.getInt(_cursorIndexOfIsSystem);
          }
          _item.setIsSystem(_tmpIsSystem_1);
        }
        if (_cursorIndexOfStatus != -1) {
          final Integer _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus_1);
        }
        if (_cursorIndexOfCreatedDate != -1) {
          final String _tmpCreatedDate_1;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmpCreatedDate_1 = null;
          } else {
            _tmpCreatedDate_1 = _cursor.getString(_cursorIndexOfCreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate_1);
        }
        if (_cursorIndexOfModifiedDate != -1) {
          final String _tmpModifiedDate_1;
          if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
            _tmpModifiedDate_1 = null;
          } else {
            _tmpModifiedDate_1 = _cursor.getString(_cursorIndexOfModifiedDate);
          }
          _item.setModifiedDate(_tmpModifiedDate_1);
        }
        // parentGroup is null for rows whose parent columns are all missing or NULL, e.g. a root
        // group returned by a LEFT JOIN.
        _item.parentGroup = _relation;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
