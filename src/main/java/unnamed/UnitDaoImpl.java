/*
 * Reads and writes rows of the units table through one Room database handle, turning cursor rows
 * into UnitEntity, UnitDialogItem and UnitInfoItemModel objects. Writes go through the insertion
 * adapter built in the constructor, inside a transaction that commits only if the insert returns
 * normally. Synchronous lookups follow one pattern: acquire a pooled RoomSQLiteQuery, bind its
 * arguments, run it with DBUtil.query, map the rows, then close the cursor and release the
 * statement in a finally block. The lookups that join units to itself fill a nested base-unit
 * object from the joined row, while executeCount and getUnitsRaw take a query built by the caller
 * and map whatever columns it returns. The two LiveData methods hand their statement to loader
 * objects registered with the invalidation tracker for the units table, so their results are
 * recomputed when that table changes.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.UnitDialogItem;
import com.bribebex.app.dbroom.itemmodels.UnitInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.UnitItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract CustomerDao operations against the units table; every method reaches the
 * database only through __db, either directly or through the insertion adapter that wraps the same
 * handle.
 */
public final class UnitDaoImpl extends CustomerDao {
    /**
     * The one database handle shared by all queries, transactions and LiveData registrations in
     * this class; the insertion adapter is built on the same instance, so inserts and reads share
     * its connection and transaction state.
     */
    public final RoomDatabase __db;
    /**
     * Created once per DAO and reused by every insert call, so the INSERT statement text from
     * UnitInsertionAdapter.createQuery is compiled on demand by the adapter rather than rebuilt
     * here on each call.
     */
    public final UnitInsertionAdapter __insertionAdapterOfUnitEntity_1;

    public UnitDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter must be built after __db is assigned because it is constructed on that
        // handle; the second argument is passed as 1 here.
        this.__insertionAdapterOfUnitEntity_1 = new UnitInsertionAdapter(__db, 1);
    }

    /**
     * Writes one unit as a single transaction: the adapter binds all fifteen columns and runs the
     * INSERT OR REPLACE, and the row only becomes visible once endTransaction commits.
     */
    @Override
    public void insert(final UnitEntity unit) {
        // Fails fast when the caller is already inside a suspending transaction, because this
        // method opens its own blocking transaction on the same handle.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Because the adapter's statement is INSERT OR REPLACE, a unit that collides with an
            // existing row on a unique or primary key constraint deletes that row and inserts this
            // one in its place instead of raising a constraint error.
            this.__insertionAdapterOfUnitEntity_1.insert(unit);
            // Marking success must come after the insert: if insert throws, this line is skipped
            // and the endTransaction in the finally block rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and failure paths so the transaction opened above is always
            // closed, committing only when setTransactionSuccessful was reached.
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an observable list rather than querying now; the statement is run later by the
     * UnitItemLoader each time the LiveData needs a value.
     */
    @Override
    public LiveData getUnitsLikeName(final String name) {
        // The self-join aliases units as punit to look up each unit's parent by baseUnitId;
        // because it is a LEFT JOIN, units with no baseUnitId, or whose baseUnitId matches no row,
        // still appear, with parentUnitName set to NULL. Rows are sorted by the child unit's name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT units.unitId, units.shortName, units.decimalPlaces,units.baseUnitId ,units.unitQuantityCode,units.isSystem, units.conversionType, units.conversionQuantity,units.status,units.name,units.versionId,punit.name as parentUnitName FROM units LEFT JOIN units punit ON units.baseUnitId = punit.unitId where units.name like ? order by units.name ", 1);
        int _argIndex = 1;
        // The argument is used as a LIKE pattern, so the caller supplies any wildcards: "%gram%"
        // matches both "Gram" and "Kilogram", while "gram" matches only a name equal to it.
        // SQLite's LIKE ignores case for ASCII letters by default.
        _statement.bindString(_argIndex, name);
        // Registers the query with the invalidation tracker under the units table name, so a write
        // to units marks the LiveData stale and the loader reruns the statement while the LiveData
        // is observed.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"units"},
                new UnitItemLoader(this, _statement));
    }

    /**
     * Looks up one unit by name, ignoring letter case, and fills its baseUnit with the name of the
     * unit it points to; returns null when no row matches.
     */
    @Override
    public UnitEntity getUnitByName(final String unitName) {
        // "collate nocase" makes "KG", "Kg" and "kg" all match a stored "kg". The self-join adds
        // two base-unit columns at positions 12 and 13, which the fixed indexes below depend on.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT units.unitId, units.name, units.shortName, units.decimalPlaces , units.baseUnitId ,units.unitQuantityCode, units.conversionType, units.conversionQuantity, units.status, units.versionId, units.modifiedOn, units.isSystem, baseunit.unitId as baseUnit_id, baseUnit.name as baseUnit_name  FROM units  LEFT JOIN units baseunit ON units.baseUnitId = baseunit.unitId where units.name=? collate nocase", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL; since "units.name = NULL" is never true in SQL, a null
        // argument always yields a null result.
        if (unitName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, unitName);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the bound statement on the shared handle; the false argument asks DBUtil not to
        // copy the cursor into memory first, so the cursor must be closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // The indexes are fixed positions in the SELECT list above rather than lookups by
            // name, so adding, removing or reordering a selected column shifts every later index
            // and must be mirrored here. Position 12 (baseUnit_id) is selected but never read.
            final int _cursorIndexOfUnitId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfShortName = 2;
            final int _cursorIndexOfDecimalPlaces = 3;
            final int _cursorIndexOfBaseUnitId = 4;
            final int _cursorIndexOfUnitQuantityCode = 5;
            final int _cursorIndexOfConversionType = 6;
            final int _cursorIndexOfConversionQuantity = 7;
            final int _cursorIndexOfStatus = 8;
            final int _cursorIndexOfVersionId = 9;
            final int _cursorIndexOfModifiedOn = 10;
            final int _cursorIndexOfIsSystem = 11;
            // Index 13 is the joined base unit's name, aliased baseUnit_name in the query; SQLite
            // matches the table alias baseUnit to baseunit regardless of case.
            final int _cursorIndexOfBaseUnitName = 13;
            final UnitEntity _result;
            // Only the first row is mapped; when several stored names differ only in case,
            // whichever one the cursor returns first wins, and an empty cursor makes the method
            // return null.
            if (_cursor.moveToFirst()) {
                final UnitItem _tmpBaseUnit;
                // A base-unit object is created only when the joined name is non-null. Example: a
                // "Gram" row whose baseUnitId points at a "Kilogram" row gets baseUnit.name
                // "Kilogram"; a row with a null or dangling baseUnitId, or whose base row has a
                // null name, gets baseUnit null.
                if (!_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                    // Only the name is copied into the base unit; its other fields stay at
                    // whatever UnitItem's constructor sets.
                    _tmpBaseUnit = new UnitItem();
                    if (_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                        _tmpBaseUnit.name = null;
                    } else {
                        _tmpBaseUnit.name = _cursor.getString(_cursorIndexOfBaseUnitName);
                    }
                } else {
                    _tmpBaseUnit = null;
                }
                // Each column is copied with an isNull check first, because the boxed fields keep
                // SQL NULL as Java null instead of the 0 that getInt or getDouble would return for
                // a NULL cell.
                _result = new UnitEntity();
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _result.unitId = null;
                } else {
                    _result.unitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _result.shortName = null;
                } else {
                    _result.shortName = _cursor.getString(_cursorIndexOfShortName);
                }
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _result.decimalPlaces = null;
                } else {
                    _result.decimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                if (_cursor.isNull(_cursorIndexOfBaseUnitId)) {
                    _result.baseUnitId = null;
                } else {
                    _result.baseUnitId = _cursor.getString(_cursorIndexOfBaseUnitId);
                }
                // unitQuantityCode, modifiedOn and isSystem are read into temporaries and passed
                // through setters, while the other columns are assigned straight to public fields.
                final Integer _tmpUnitQuantityCode;
                if (_cursor.isNull(_cursorIndexOfUnitQuantityCode)) {
                    _tmpUnitQuantityCode = null;
                } else {
                    _tmpUnitQuantityCode = _cursor.getInt(_cursorIndexOfUnitQuantityCode);
                }
                _result.setUnitQuantityCode(_tmpUnitQuantityCode);
                if (_cursor.isNull(_cursorIndexOfConversionType)) {
                    _result.conversionType = null;
                } else {
                    _result.conversionType = _cursor.getInt(_cursorIndexOfConversionType);
                }
                if (_cursor.isNull(_cursorIndexOfConversionQuantity)) {
                    _result.conversionQuantity = null;
                } else {
                    // conversionQuantity is the only column read as a double; the other numeric
                    // columns are read with getInt, so a stored value outside the int range would
                    // not come back intact.
                    _result.conversionQuantity = _cursor.getDouble(_cursorIndexOfConversionQuantity);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getInt(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _result.versionId = null;
                } else {
                    _result.versionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final String _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                    _tmpModifiedOn = null;
                } else {
                    _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
                }
                _result.setModifiedOn(_tmpModifiedOn);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                // The base unit is attached last, after every scalar column has been copied, and
                // may be null per the check above.
                _result.baseUnit = _tmpBaseUnit;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement both happen whether mapping succeeds
            // or throws; release hands the RoomSQLiteQuery back to Room's pool, so it must not be
            // touched after this point.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getUnitByName, but the single match is selected by the numeric quantity code
     * instead of the name.
     */
    @Override
    public UnitEntity getUnitByQuantityCode(final int unitQuantityCode) {
        // The filter compares unitQuantityCode by plain equality with no collation, and the query
        // has no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT units.unitId, units.name, units.shortName, units.decimalPlaces , units.baseUnitId ,units.unitQuantityCode, units.conversionType, units.conversionQuantity, units.status, units.versionId, units.modifiedOn, units.isSystem, baseunit.unitId as baseUnit_id, baseUnit.name as baseUnit_name  FROM units  LEFT JOIN units baseunit ON units.baseUnitId = baseunit.unitId  where units.unitQuantityCode =? ", 1);
        int _argIndex = 1;
        // The int argument is widened to a long for binding, so every int value binds exactly.
        _statement.bindLong(_argIndex, unitQuantityCode);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfUnitId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfShortName = 2;
            final int _cursorIndexOfDecimalPlaces = 3;
            final int _cursorIndexOfBaseUnitId = 4;
            final int _cursorIndexOfUnitQuantityCode = 5;
            final int _cursorIndexOfConversionType = 6;
            final int _cursorIndexOfConversionQuantity = 7;
            final int _cursorIndexOfStatus = 8;
            final int _cursorIndexOfVersionId = 9;
            final int _cursorIndexOfModifiedOn = 10;
            final int _cursorIndexOfIsSystem = 11;
            final int _cursorIndexOfBaseUnitName = 13;
            final UnitEntity _result;
            // If several units share a quantity code, only the first row the cursor returns is
            // mapped and the rest are ignored; no row gives null.
            if (_cursor.moveToFirst()) {
                final UnitItem _tmpBaseUnit;
                // As in getUnitByName, the base unit exists only when the joined row supplied a
                // non-null name, and only that name is filled in.
                if (!_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                    _tmpBaseUnit = new UnitItem();
                    if (_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                        _tmpBaseUnit.name = null;
                    } else {
                        _tmpBaseUnit.name = _cursor.getString(_cursorIndexOfBaseUnitName);
                    }
                } else {
                    _tmpBaseUnit = null;
                }
                // The scalar columns are copied in the same order and at the same fixed indexes as
                // in getUnitByName, since both queries select an identical column list.
                _result = new UnitEntity();
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _result.unitId = null;
                } else {
                    _result.unitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _result.shortName = null;
                } else {
                    _result.shortName = _cursor.getString(_cursorIndexOfShortName);
                }
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _result.decimalPlaces = null;
                } else {
                    _result.decimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                if (_cursor.isNull(_cursorIndexOfBaseUnitId)) {
                    _result.baseUnitId = null;
                } else {
                    _result.baseUnitId = _cursor.getString(_cursorIndexOfBaseUnitId);
                }
                final Integer _tmpUnitQuantityCode;
                if (_cursor.isNull(_cursorIndexOfUnitQuantityCode)) {
                    _tmpUnitQuantityCode = null;
                } else {
                    _tmpUnitQuantityCode = _cursor.getInt(_cursorIndexOfUnitQuantityCode);
                }
                _result.setUnitQuantityCode(_tmpUnitQuantityCode);
                if (_cursor.isNull(_cursorIndexOfConversionType)) {
                    _result.conversionType = null;
                } else {
                    _result.conversionType = _cursor.getInt(_cursorIndexOfConversionType);
                }
                if (_cursor.isNull(_cursorIndexOfConversionQuantity)) {
                    _result.conversionQuantity = null;
                } else {
                    _result.conversionQuantity = _cursor.getDouble(_cursorIndexOfConversionQuantity);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getInt(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _result.versionId = null;
                } else {
                    _result.versionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final String _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                    _tmpModifiedOn = null;
                } else {
                    _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
                }
                _result.setModifiedOn(_tmpModifiedOn);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                _result.baseUnit = _tmpBaseUnit;
            } else {
                _result = null;
            }
            // Either the mapped unit or null; the cursor and statement are released in the finally
            // block before the caller receives it.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads one units row by name, ignoring case, with "select *" and no join, so unlike
     * getUnitByName it also fills title, createdDate and modifiedDate but never sets baseUnit.
     */
    @Override
    public UnitEntity getRawUnitByName(final String name) {
        // With "select *" the column order comes from the table schema, which is why the indexes
        // below are looked up by name instead of being fixed positions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from units where name =? collate nocase", 1);
        int _argIndex = 1;
        // A null name binds SQL NULL, which no "name = ?" comparison matches, so the method
        // returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // every one of these fifteen columns must exist in the units table or the call fails
            // before any row is read.
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPlaces");
            final int _cursorIndexOfBaseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUnitId");
            final int _cursorIndexOfConversionType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionType");
            final int _cursorIndexOfConversionQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionQuantity");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
            // title, createdDate and modifiedDate appear only in this raw mapping and in
            // getUnitsRaw; the joined lookups do not select them.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUnitQuantityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitQuantityCode");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
            final UnitEntity _result;
            // Only the first matching row is mapped; an empty cursor leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new UnitEntity();
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _result.unitId = null;
                } else {
                    _result.unitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _result.shortName = null;
                } else {
                    _result.shortName = _cursor.getString(_cursorIndexOfShortName);
                }
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _result.decimalPlaces = null;
                } else {
                    _result.decimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                if (_cursor.isNull(_cursorIndexOfBaseUnitId)) {
                    _result.baseUnitId = null;
                } else {
                    _result.baseUnitId = _cursor.getString(_cursorIndexOfBaseUnitId);
                }
                if (_cursor.isNull(_cursorIndexOfConversionType)) {
                    _result.conversionType = null;
                } else {
                    _result.conversionType = _cursor.getInt(_cursorIndexOfConversionType);
                }
                if (_cursor.isNull(_cursorIndexOfConversionQuantity)) {
                    _result.conversionQuantity = null;
                } else {
                    _result.conversionQuantity = _cursor.getDouble(_cursorIndexOfConversionQuantity);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getInt(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                    _tmpModifiedOn = null;
                } else {
                    _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
                }
                _result.setModifiedOn(_tmpModifiedOn);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                final Integer _tmpUnitQuantityCode;
                if (_cursor.isNull(_cursorIndexOfUnitQuantityCode)) {
                    _tmpUnitQuantityCode = null;
                } else {
                    _tmpUnitQuantityCode = _cursor.getInt(_cursorIndexOfUnitQuantityCode);
                }
                _result.setUnitQuantityCode(_tmpUnitQuantityCode);
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _result.versionId = null;
                } else {
                    _result.versionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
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
                // baseUnit is never assigned in this method, so it keeps whatever UnitEntity's
                // constructor sets.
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
     * Same joined mapping as getUnitByName, but the single row is selected by unitId with exact,
     * case-sensitive matching.
     */
    @Override
    public UnitEntity getUnitById(final String unitId) {
        // No collate clause here, so "abc" and "ABC" are different ids.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT units.unitId, units.name, units.shortName, units.decimalPlaces , units.baseUnitId ,units.unitQuantityCode, units.conversionType, units.conversionQuantity, units.status, units.versionId, units.modifiedOn, units.isSystem, baseunit.unitId as baseUnit_id, baseUnit.name as baseUnit_name  FROM units  LEFT JOIN units baseunit ON units.baseUnitId = baseunit.unitId where units.unitId=? ", 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, which the "=" comparison never matches, so null input returns
        // null.
        if (unitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, unitId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfUnitId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfShortName = 2;
            final int _cursorIndexOfDecimalPlaces = 3;
            final int _cursorIndexOfBaseUnitId = 4;
            final int _cursorIndexOfUnitQuantityCode = 5;
            final int _cursorIndexOfConversionType = 6;
            final int _cursorIndexOfConversionQuantity = 7;
            final int _cursorIndexOfStatus = 8;
            final int _cursorIndexOfVersionId = 9;
            final int _cursorIndexOfModifiedOn = 10;
            final int _cursorIndexOfIsSystem = 11;
            final int _cursorIndexOfBaseUnitName = 13;
            final UnitEntity _result;
            // With an empty cursor the method returns null rather than an empty entity.
            if (_cursor.moveToFirst()) {
                final UnitItem _tmpBaseUnit;
                // The base unit follows the same rule as in the other joined lookups: created only
                // for a non-null joined name, carrying only that name.
                if (!_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                    _tmpBaseUnit = new UnitItem();
                    if (_cursor.isNull(_cursorIndexOfBaseUnitName)) {
                        _tmpBaseUnit.name = null;
                    } else {
                        _tmpBaseUnit.name = _cursor.getString(_cursorIndexOfBaseUnitName);
                    }
                } else {
                    _tmpBaseUnit = null;
                }
                _result = new UnitEntity();
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _result.unitId = null;
                } else {
                    _result.unitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                    _result.shortName = null;
                } else {
                    _result.shortName = _cursor.getString(_cursorIndexOfShortName);
                }
                if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                    _result.decimalPlaces = null;
                } else {
                    _result.decimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                }
                if (_cursor.isNull(_cursorIndexOfBaseUnitId)) {
                    _result.baseUnitId = null;
                } else {
                    _result.baseUnitId = _cursor.getString(_cursorIndexOfBaseUnitId);
                }
                final Integer _tmpUnitQuantityCode;
                if (_cursor.isNull(_cursorIndexOfUnitQuantityCode)) {
                    _tmpUnitQuantityCode = null;
                } else {
                    _tmpUnitQuantityCode = _cursor.getInt(_cursorIndexOfUnitQuantityCode);
                }
                _result.setUnitQuantityCode(_tmpUnitQuantityCode);
                if (_cursor.isNull(_cursorIndexOfConversionType)) {
                    _result.conversionType = null;
                } else {
                    _result.conversionType = _cursor.getInt(_cursorIndexOfConversionType);
                }
                if (_cursor.isNull(_cursorIndexOfConversionQuantity)) {
                    _result.conversionQuantity = null;
                } else {
                    _result.conversionQuantity = _cursor.getDouble(_cursorIndexOfConversionQuantity);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getInt(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersionId)) {
                    _result.versionId = null;
                } else {
                    _result.versionId = _cursor.getInt(_cursorIndexOfVersionId);
                }
                final String _tmpModifiedOn;
                if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                    _tmpModifiedOn = null;
                } else {
                    _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
                }
                _result.setModifiedOn(_tmpModifiedOn);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _result.setIsSystem(_tmpIsSystem);
                _result.baseUnit = _tmpBaseUnit;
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
     * Runs a caller-built query and reads column 0 of its first row as an int, so it is meant for
     * queries such as "SELECT COUNT(*) FROM units WHERE status = 1"; if that count is 7, the
     * result is 7.
     */
    @Override
    public int executeCount(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The caller's query object is used as is; this method closes only the cursor and does not
        // release the query.
        final Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            final int _result;
            // An empty result gives 0; a query returning several rows contributes only the first
            // row's first column.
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
     * Returns one page of units whose name matches a LIKE pattern, as id, name and isSystem
     * triples for list dialogs.
     */
    @Override
    public ArrayList<UnitDialogItem> getDialogItemsByNameLike(final int limit, final int offset,
            final String name) {
        // itemId and itemName are aliases so the columns read like UnitDialogItem's fields; the
        // query has no ORDER BY, so which rows fall on a given page is whatever order SQLite
        // produces.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT units.unitId as itemId, units.name as itemName, units.isSystem   FROM units where units.name like? limit? offset? ", 3);
        int _argIndex = 1;
        // The name is a LIKE pattern supplied by the caller, so wildcards such as "%" must already
        // be in it.
        _statement.bindString(_argIndex, name);
        _argIndex = 2;
        // LIMIT and OFFSET bind at positions 2 and 3, matching their order in the SQL. Example:
        // limit 20, offset 40 skips the first 40 matches and returns at most the next 20.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Fixed indexes follow the SELECT order: itemId 0, itemName 1, isSystem 2.
            final int _cursorIndexOfItemId = 0;
            final int _cursorIndexOfItemName = 1;
            final int _cursorIndexOfIsSystem = 2;
            // getCount presizes the list to the number of rows the cursor reports, so no resizing
            // happens while filling it.
            final ArrayList<UnitDialogItem> _result = new ArrayList<UnitDialogItem>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited once and an empty
            // cursor yields an empty list, never null.
            while(_cursor.moveToNext()) {
                final UnitDialogItem _item_4 = new UnitDialogItem();
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _item_4.setItemId(_tmpItemId);
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item_4.setItemName(_tmpItemName);
                final Integer _tmpIsSystem;
                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                    _tmpIsSystem = null;
                } else {
                    _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                }
                _item_4.setIsSystem(_tmpIsSystem);
                _result.add(_item_4);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps every row of a caller-built query into a UnitEntity, tolerating any subset of columns;
     * columns named with a "baseUnit_" prefix fill a nested base unit.
     */
    @Override
    public ArrayList<UnitEntity> getUnitsRaw(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false);
        try {
            // getColumnIndex returns -1 for a column the query did not select, and every field
            // copy below is skipped for -1, leaving that field at the value UnitEntity's
            // constructor gives it.
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(_cursor, "unitId");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(_cursor, "shortName");
            final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndex(_cursor, "decimalPlaces");
            final int _cursorIndexOfBaseUnitId = CursorUtil.getColumnIndex(_cursor, "baseUnitId");
            final int _cursorIndexOfConversionType = CursorUtil.getColumnIndex(_cursor, "conversionType");
            final int _cursorIndexOfConversionQuantity = CursorUtil.getColumnIndex(_cursor, "conversionQuantity");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndex(_cursor, "modifiedOn");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfUnitQuantityCode = CursorUtil.getColumnIndex(_cursor, "unitQuantityCode");
            final int _cursorIndexOfVersionId = CursorUtil.getColumnIndex(_cursor, "versionId");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndex(_cursor, "isSystem");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
            final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
            // The fifteen "baseUnit_" names mirror the plain names above; a query supplies them by
            // aliasing joined columns, for example "b.name AS baseUnit_name".
            final int _cursorIndexOfUnitId_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_unitId");
            final int _cursorIndexOfShortName_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_shortName");
            final int _cursorIndexOfDecimalPlaces_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_decimalPlaces");
            final int _cursorIndexOfBaseUnitId_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_baseUnitId");
            final int _cursorIndexOfConversionType_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_conversionType");
            final int _cursorIndexOfConversionQuantity_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_conversionQuantity");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_status");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_name");
            final int _cursorIndexOfModifiedOn_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_modifiedOn");
            final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_title");
            final int _cursorIndexOfUnitQuantityCode_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_unitQuantityCode");
            final int _cursorIndexOfVersionId_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_versionId");
            final int _cursorIndexOfIsSystem_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_isSystem");
            final int _cursorIndexOfCreatedDate_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_createdDate");
            final int _cursorIndexOfModifiedDate_1 = CursorUtil.getColumnIndex(_cursor, "baseUnit_modifiedDate");
            // Presized from the cursor's row count; an empty result gives an empty list.
            final ArrayList<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UnitItem _tmpBaseUnit;
                // The base unit is built only if at least one prefixed column is both selected and
                // non-null. Example: a query selecting only units.* finds every prefixed index at
                // -1, so each row gets baseUnit null; a LEFT JOIN that finds no base row makes
                // every prefixed cell NULL, with the same result.
                if (!(((((((((((((((_cursorIndexOfUnitId_1 == -1 || _cursor.isNull(_cursorIndexOfUnitId_1)) && (_cursorIndexOfShortName_1 == -1 || _cursor.isNull(_cursorIndexOfShortName_1))) && (_cursorIndexOfDecimalPlaces_1 == -1 || _cursor.isNull(_cursorIndexOfDecimalPlaces_1))) && (_cursorIndexOfBaseUnitId_1 == -1 || _cursor.isNull(_cursorIndexOfBaseUnitId_1))) && (_cursorIndexOfConversionType_1 == -1 || _cursor.isNull(_cursorIndexOfConversionType_1))) && (_cursorIndexOfConversionQuantity_1 == -1 || _cursor.isNull(_cursorIndexOfConversionQuantity_1))) && (_cursorIndexOfStatus_1 == -1 || _cursor.isNull(_cursorIndexOfStatus_1))) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1))) && (_cursorIndexOfModifiedOn_1 == -1 || _cursor.isNull(_cursorIndexOfModifiedOn_1))) && (_cursorIndexOfTitle_1 == -1 || _cursor.isNull(_cursorIndexOfTitle_1))) && (_cursorIndexOfUnitQuantityCode_1 == -1 || _cursor.isNull(_cursorIndexOfUnitQuantityCode_1))) && (_cursorIndexOfVersionId_1 == -1 || _cursor.isNull(_cursorIndexOfVersionId_1))) && (_cursorIndexOfIsSystem_1 == -1 || _cursor.isNull(_cursorIndexOfIsSystem_1))) && (_cursorIndexOfCreatedDate_1 == -1 || _cursor.isNull(_cursorIndexOfCreatedDate_1))) && (_cursorIndexOfModifiedDate_1 == -1 || _cursor.isNull(_cursorIndexOfModifiedDate_1)))) {
                    // Once created, the base unit copies each selected prefixed column, storing
                    // null for NULL cells and skipping unselected ones.
                    _tmpBaseUnit = new UnitItem();
                    if (_cursorIndexOfUnitId_1 != -1) {
                        final String _tmpUnitId_1;
                        if (_cursor.isNull(_cursorIndexOfUnitId_1)) {
                            _tmpUnitId_1 = null;
                        } else {
                            _tmpUnitId_1 = _cursor.getString(_cursorIndexOfUnitId_1);
                        }
                        _tmpBaseUnit.unitId = _tmpUnitId_1;
                    }
                    if (_cursorIndexOfShortName_1 != -1) {
                        final String _tmpShortName_1;
                        if (_cursor.isNull(_cursorIndexOfShortName_1)) {
                            _tmpShortName_1 = null;
                        } else {
                            _tmpShortName_1 = _cursor.getString(_cursorIndexOfShortName_1);
                        }
                        _tmpBaseUnit.shortName = _tmpShortName_1;
                    }
                    if (_cursorIndexOfDecimalPlaces_1 != -1) {
                        final Integer _tmpDecimalPlaces_1;
                        if (_cursor.isNull(_cursorIndexOfDecimalPlaces_1)) {
                            _tmpDecimalPlaces_1 = null;
                        } else {
                            _tmpDecimalPlaces_1 = _cursor.getInt(_cursorIndexOfDecimalPlaces_1);
                        }
                        _tmpBaseUnit.decimalPlaces = _tmpDecimalPlaces_1;
                    }
                    if (_cursorIndexOfBaseUnitId_1 != -1) {
                        final String _tmpBaseUnitId_1;
                        if (_cursor.isNull(_cursorIndexOfBaseUnitId_1)) {
                            _tmpBaseUnitId_1 = null;
                        } else {
                            _tmpBaseUnitId_1 = _cursor.getString(_cursorIndexOfBaseUnitId_1);
                        }
                        _tmpBaseUnit.baseUnitId = _tmpBaseUnitId_1;
                    }
                    if (_cursorIndexOfConversionType_1 != -1) {
                        final Integer _tmpConversionType_1;
                        if (_cursor.isNull(_cursorIndexOfConversionType_1)) {
                            _tmpConversionType_1 = null;
                        } else {
                            _tmpConversionType_1 = _cursor.getInt(_cursorIndexOfConversionType_1);
                        }
                        _tmpBaseUnit.conversionType = _tmpConversionType_1;
                    }
                    if (_cursorIndexOfConversionQuantity_1 != -1) {
                        final Double _tmpConversionQuantity_1;
                        if (_cursor.isNull(_cursorIndexOfConversionQuantity_1)) {
                            _tmpConversionQuantity_1 = null;
                        } else {
                            _tmpConversionQuantity_1 = _cursor.getDouble(_cursorIndexOfConversionQuantity_1);
                        }
                        _tmpBaseUnit.conversionQuantity = _tmpConversionQuantity_1;
                    }
                    if (_cursorIndexOfStatus_1 != -1) {
                        final Integer _tmpStatus_1;
                        if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                            _tmpStatus_1 = null;
                        } else {
                            _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_1);
                        }
                        _tmpBaseUnit.status = _tmpStatus_1;
                    }
                    if (_cursorIndexOfName_1 != -1) {
                        final String _tmpName_1;
                        if (_cursor.isNull(_cursorIndexOfName_1)) {
                            _tmpName_1 = null;
                        } else {
                            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                        }
                        _tmpBaseUnit.name = _tmpName_1;
                    }
                    if (_cursorIndexOfModifiedOn_1 != -1) {
                        final String _tmpModifiedOn_1;
                        if (_cursor.isNull(_cursorIndexOfModifiedOn_1)) {
                            _tmpModifiedOn_1 = null;
                        } else {
                            _tmpModifiedOn_1 = _cursor.getString(_cursorIndexOfModifiedOn_1);
                        }
                        _tmpBaseUnit.setModifiedOn(_tmpModifiedOn_1);
                    }
                    if (_cursorIndexOfTitle_1 != -1) {
                        final String _tmpTitle_1;
                        if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                        }
                        _tmpBaseUnit.title = _tmpTitle_1;
                    }
                    if (_cursorIndexOfUnitQuantityCode_1 != -1) {
                        final Integer _tmpUnitQuantityCode_1;
                        if (_cursor.isNull(_cursorIndexOfUnitQuantityCode_1)) {
                            _tmpUnitQuantityCode_1 = null;
                        } else {
                            _tmpUnitQuantityCode_1 = _cursor.getInt(_cursorIndexOfUnitQuantityCode_1);
                        }
                        _tmpBaseUnit.setUnitQuantityCode(_tmpUnitQuantityCode_1);
                    }
                    if (_cursorIndexOfVersionId_1 != -1) {
                        final Integer _tmpVersionId_1;
                        if (_cursor.isNull(_cursorIndexOfVersionId_1)) {
                            _tmpVersionId_1 = null;
                        } else {
                            _tmpVersionId_1 = _cursor.getInt(_cursorIndexOfVersionId_1);
                        }
                        _tmpBaseUnit.versionId = _tmpVersionId_1;
                    }
                    if (_cursorIndexOfIsSystem_1 != -1) {
                        final Integer _tmpIsSystem_1;
                        if (_cursor.isNull(_cursorIndexOfIsSystem_1)) {
                            _tmpIsSystem_1 = null;
                        } else {
                            _tmpIsSystem_1 = _cursor.getInt(_cursorIndexOfIsSystem_1);
                        }
                        _tmpBaseUnit.setIsSystem(_tmpIsSystem_1);
                    }
                    if (_cursorIndexOfCreatedDate_1 != -1) {
                        final String _tmpCreatedDate_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate_1)) {
                            _tmpCreatedDate_1 = null;
                        } else {
                            _tmpCreatedDate_1 = _cursor.getString(_cursorIndexOfCreatedDate_1);
                        }
                        _tmpBaseUnit.setCreatedDate(_tmpCreatedDate_1);
                    }
                    if (_cursorIndexOfModifiedDate_1 != -1) {
                        final String _tmpModifiedDate_1;
                        if (_cursor.isNull(_cursorIndexOfModifiedDate_1)) {
                            _tmpModifiedDate_1 = null;
                        } else {
                            _tmpModifiedDate_1 = _cursor.getString(_cursorIndexOfModifiedDate_1);
                        }
                        _tmpBaseUnit.setModifiedDate(_tmpModifiedDate_1);
                    }
                } else {
                    _tmpBaseUnit = null;
                }
                // The outer entity is filled the same way: a field is set only when its column was
                // selected, and NULL cells become null.
                final UnitEntity _item_4 = new UnitEntity();
                if (_cursorIndexOfUnitId != -1) {
                    final String _tmpUnitId;
                    if (_cursor.isNull(_cursorIndexOfUnitId)) {
                        _tmpUnitId = null;
                    } else {
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                    }
                    _item_4.unitId = _tmpUnitId;
                }
                if (_cursorIndexOfShortName != -1) {
                    final String _tmpShortName;
                    if (_cursor.isNull(_cursorIndexOfShortName)) {
                        _tmpShortName = null;
                    } else {
                        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                    }
                    _item_4.shortName = _tmpShortName;
                }
                if (_cursorIndexOfDecimalPlaces != -1) {
                    final Integer _tmpDecimalPlaces;
                    if (_cursor.isNull(_cursorIndexOfDecimalPlaces)) {
                        _tmpDecimalPlaces = null;
                    } else {
                        _tmpDecimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
                    }
                    _item_4.decimalPlaces = _tmpDecimalPlaces;
                }
                if (_cursorIndexOfBaseUnitId != -1) {
                    final String _tmpBaseUnitId;
                    if (_cursor.isNull(_cursorIndexOfBaseUnitId)) {
                        _tmpBaseUnitId = null;
                    } else {
                        _tmpBaseUnitId = _cursor.getString(_cursorIndexOfBaseUnitId);
                    }
                    _item_4.baseUnitId = _tmpBaseUnitId;
                }
                if (_cursorIndexOfConversionType != -1) {
                    final Integer _tmpConversionType;
                    if (_cursor.isNull(_cursorIndexOfConversionType)) {
                        _tmpConversionType = null;
                    } else {
                        _tmpConversionType = _cursor.getInt(_cursorIndexOfConversionType);
                    }
                    _item_4.conversionType = _tmpConversionType;
                }
                if (_cursorIndexOfConversionQuantity != -1) {
                    final Double _tmpConversionQuantity;
                    if (_cursor.isNull(_cursorIndexOfConversionQuantity)) {
                        _tmpConversionQuantity = null;
                    } else {
                        _tmpConversionQuantity = _cursor.getDouble(_cursorIndexOfConversionQuantity);
                    }
                    _item_4.conversionQuantity = _tmpConversionQuantity;
                }
                if (_cursorIndexOfStatus != -1) {
                    final Integer _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    }
                    _item_4.status = _tmpStatus;
                }
                if (_cursorIndexOfName != -1) {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item_4.name = _tmpName;
                }
                if (_cursorIndexOfModifiedOn != -1) {
                    final String _tmpModifiedOn;
                    if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
                        _tmpModifiedOn = null;
                    } else {
                        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
                    }
                    _item_4.setModifiedOn(_tmpModifiedOn);
                }
                if (_cursorIndexOfTitle != -1) {
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _item_4.title = _tmpTitle;
                }
                if (_cursorIndexOfUnitQuantityCode != -1) {
                    final Integer _tmpUnitQuantityCode;
                    if (_cursor.isNull(_cursorIndexOfUnitQuantityCode)) {
                        _tmpUnitQuantityCode = null;
                    } else {
                        _tmpUnitQuantityCode = _cursor.getInt(_cursorIndexOfUnitQuantityCode);
                    }
                    _item_4.setUnitQuantityCode(_tmpUnitQuantityCode);
                }
                if (_cursorIndexOfVersionId != -1) {
                    final Integer _tmpVersionId;
                    if (_cursor.isNull(_cursorIndexOfVersionId)) {
                        _tmpVersionId = null;
                    } else {
                        _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
                    }
                    _item_4.versionId = _tmpVersionId;
                }
                if (_cursorIndexOfIsSystem != -1) {
                    final Integer _tmpIsSystem;
                    if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                        _tmpIsSystem = null;
                    } else {
                        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
                    }
                    _item_4.setIsSystem(_tmpIsSystem);
                }
                if (_cursorIndexOfCreatedDate != -1) {
                    final String _tmpCreatedDate;
                    if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                        _tmpCreatedDate = null;
                    } else {
                        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                    }
                    _item_4.setCreatedDate(_tmpCreatedDate);
                }
                if (_cursorIndexOfModifiedDate != -1) {
                    final String _tmpModifiedDate;
                    if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                        _tmpModifiedDate = null;
                    } else {
                        _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                    }
                    _item_4.setModifiedDate(_tmpModifiedDate);
                }
                // The base unit is attached after the outer fields and is null whenever the check
                // above found no prefixed data.
                _item_4.baseUnit = _tmpBaseUnit;
                _result.add(_item_4);
            }
            // Only the cursor is closed; the query passed in is left to the caller.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Observable list of every unit ordered by name; the statement is handed to UnitListQuery,
     * which runs it whenever the LiveData needs fresh data.
     */
    @Override
    public LiveData getAllUnits() {
        // The 0 means the statement has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from units order by units.name", 0);
        // Tied to the units table through the invalidation tracker, so any write to units,
        // including insert above, marks the LiveData stale.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"units"},
                new UnitListQuery(this, _statement));
    }

    /**
     * Returns one page of units sorted by name, as name and id pairs for list dialogs, without a
     * name filter.
     */
    @Override
    public ArrayList<UnitDialogItem> getDialogItemsPage(final int limit, final int offset) {
        // Unlike getDialogItemsByNameLike, this query sorts by name, so consecutive offsets give
        // consecutive, non-overlapping pages as long as the table does not change between calls.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select name as itemName, unitId as itemId from units order by units.name limit? offset?", 2);
        int _argIndex = 1;
        // Example: limit 10, offset 0 gives the first ten names in sort order; offset 10 gives the
        // next ten.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            // Here itemName is column 0 and itemId column 1, the reverse of
            // getDialogItemsByNameLike, matching this query's SELECT order.
            final int _cursorIndexOfItemName = 0;
            final int _cursorIndexOfItemId = 1;
            final ArrayList<UnitDialogItem> _result = new ArrayList<UnitDialogItem>(_cursor.getCount());
            // Each row becomes one UnitDialogItem with only name and id set; an empty page yields
            // an empty list.
            while(_cursor.moveToNext()) {
                final UnitDialogItem _item_4 = new UnitDialogItem();
                final String _tmpItemName;
                if (_cursor.isNull(_cursorIndexOfItemName)) {
                    _tmpItemName = null;
                } else {
                    _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                }
                _item_4.setItemName(_tmpItemName);
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _item_4.setItemId(_tmpItemId);
                _result.add(_item_4);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs queryUnitInfoByNames inside a transaction on __db, returning the id for each stored
     * name that matches one of the given names regardless of case.
     */
    @Override
    public List<UnitInfoItemModel> getUnitInfoByNames(final String[] names) {
        this.__db.beginTransaction();
        try {
            // The query method asserts it is not in a suspending transaction and closes its own
            // cursor and statement; this wrapper only adds the transaction around it.
            final ArrayList<UnitInfoItemModel> _result = queryUnitInfoByNames(names);
            // Marked successful only after the list is built, so a failure during the query skips
            // this line and the finally block ends the transaction without committing.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always closes the transaction opened above, even when the query throws.
            this.__db.endTransaction();
        }
    }

    /**
     * Looks up name and unitId for every row whose name equals any of the given names, ignoring
     * case, building one placeholder per name.
     */
    @Override
    public ArrayList<UnitInfoItemModel> queryUnitInfoByNames(final String[] names) {
        final StringBuilder _sqlBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // Applying "collate nocase" to name makes the IN comparison case-insensitive, so "KG" in
        // the array matches a stored "kg".
        _sqlBuilder.append("select name,unitId from units where name collate nocase IN(");
        // A null array still gets one placeholder, so the SQL stays well formed; otherwise there
        // is one placeholder per array element. Example: {"kg", "Litre"} gives "IN(?,?) " and two
        // arguments.
        final int _inputSize = names == null ? 1: names.length;
        // appends the placeholders and the closing text, then acquires the statement
        androidx.room.util.StringUtil.appendPlaceholders(_sqlBuilder, _inputSize);
        _sqlBuilder.append(") ");
        // The argument count passed to acquire must equal the number of placeholders appended
        // above, or binding would go past the statement's slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sqlBuilder.toString(), _inputSize);
        int _argIndex = 1;
        // A null array binds its single placeholder to NULL, which no name equals, so the result
        // is an empty list.
        if (names == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : names) {
                // Null elements bind NULL and match nothing; the other elements bind as strings at
                // consecutive positions starting at 1.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfUnitId = 1;
            // One result per matching row, so two stored names differing only in case both come
            // back for a single requested name.
            final ArrayList<UnitInfoItemModel> _result = new ArrayList<UnitInfoItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UnitInfoItemModel _item_1 = new UnitInfoItemModel();
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item_1.name = null;
                } else {
                    // The name is returned as stored, not as requested, so a caller matching
                    // results back to its input has to compare ignoring case.
                    _item_1.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                    _item_1.unitId = null;
                } else {
                    _item_1.unitId = _cursor.getString(_cursorIndexOfUnitId);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on every path, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
