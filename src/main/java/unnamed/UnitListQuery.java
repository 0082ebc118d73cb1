/*
 * Runs a Room query against the owner's database and turns each row of the cursor into a UnitItem,
 * returning them as an ArrayList. Column positions are looked up by name once, then each row is
 * read field by field, with a null check before each typed getter. The cursor is closed whether
 * mapping succeeds or throws, while the query object itself is released only when this callable is
 * finalized.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.UnitItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Exposed as a raw Callable, so call() returns Object; the object it returns is an ArrayList of
 * UnitItem.
 */
public final class UnitListQuery implements Callable {
    public final UnitDaoImpl owner;
    public final RoomSQLiteQuery query;

    public UnitListQuery(UnitDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Reads owner.__db directly, so the owning DAO's database field must be set before call()
        // runs.
        Cursor internalCursor = DBUtil.query(owner.__db, this.query, false);
        try {
            // Indexes are resolved by column name, so the mapping holds for any column order the
            // query produces.
            int columnIndexUnitId = CursorUtil.getColumnIndex(internalCursor, "unitId");
            int columnIndexShortName = CursorUtil.getColumnIndex(internalCursor, "shortName");
            int columnIndexDecimalPlaces = CursorUtil.getColumnIndex(internalCursor, "decimalPlaces");
            int columnIndexBaseUnitId = CursorUtil.getColumnIndex(internalCursor, "baseUnitId");
            int columnIndexConversionType = CursorUtil.getColumnIndex(internalCursor, "conversionType");
            int columnIndexConversionQuantity = CursorUtil.getColumnIndex(internalCursor, "conversionQuantity");
            int columnIndexStatus = CursorUtil.getColumnIndex(internalCursor, "status");
            int columnIndexName = CursorUtil.getColumnIndex(internalCursor, "name");
            int columnIndexModifiedOn = CursorUtil.getColumnIndex(internalCursor, "modifiedOn");
            int columnIndexTitle = CursorUtil.getColumnIndex(internalCursor, "title");
            int columnIndexUnitQuantityCode = CursorUtil.getColumnIndex(internalCursor, "unitQuantityCode");
            int columnIndexVersionId = CursorUtil.getColumnIndex(internalCursor, "versionId");
            int columnIndexIsSystem = CursorUtil.getColumnIndex(internalCursor, "isSystem");
            int columnIndexCreatedDate = CursorUtil.getColumnIndex(internalCursor, "createdDate");
            int columnIndexModifiedDate = CursorUtil.getColumnIndex(internalCursor, "modifiedDate");

            // Capacity is preset to the row count; a query with no rows yields an empty list, not
            // null.
            ArrayList unitItems = new ArrayList(internalCursor.getCount());
            // moveToNext() starts before the first row, so every row, including the first, is
            // visited once.
            while (internalCursor.moveToNext()) {
                UnitItem item = new UnitItem();
                // Each column is tested with isNull first so that SQL NULL maps to null instead of
                // whatever the typed getter would return for it.
                if (internalCursor.isNull(columnIndexUnitId)) {
                    item.unitId = null;
                } else {
                    item.unitId = internalCursor.getString(columnIndexUnitId);
                }
                if (internalCursor.isNull(columnIndexShortName)) {
                    item.shortName = null;
                } else {
                    item.shortName = internalCursor.getString(columnIndexShortName);
                }
                if (internalCursor.isNull(columnIndexDecimalPlaces)) {
                    item.decimalPlaces = null;
                } else {
                    item.decimalPlaces = internalCursor.getInt(columnIndexDecimalPlaces);
                }
                if (internalCursor.isNull(columnIndexBaseUnitId)) {
                    item.baseUnitId = null;
                } else {
                    item.baseUnitId = internalCursor.getString(columnIndexBaseUnitId);
                }
                if (internalCursor.isNull(columnIndexConversionType)) {
                    item.conversionType = null;
                } else {
                    item.conversionType = internalCursor.getInt(columnIndexConversionType);
                }
                if (internalCursor.isNull(columnIndexConversionQuantity)) {
                    item.conversionQuantity = null;
                } else {
                    // conversionQuantity is read as a double, so a stored 2.5 stays 2.5 rather
                    // than being truncated.
                    item.conversionQuantity = internalCursor.getDouble(columnIndexConversionQuantity);
                }
                if (internalCursor.isNull(columnIndexStatus)) {
                    item.status = null;
                } else {
                    item.status = internalCursor.getInt(columnIndexStatus);
                }
                if (internalCursor.isNull(columnIndexName)) {
                    item.name = null;
                } else {
                    item.name = internalCursor.getString(columnIndexName);
                }
                // A few properties go through setters rather than fields, with the same
                // null-or-value choice written inline.
                item.setModifiedOn(internalCursor.isNull(columnIndexModifiedOn) ? null : internalCursor.getString(columnIndexModifiedOn));
                if (internalCursor.isNull(columnIndexTitle)) {
                    item.title = null;
                } else {
                    item.title = internalCursor.getString(columnIndexTitle);
                }
                item.setUnitQuantityCode(internalCursor.isNull(columnIndexUnitQuantityCode) ? null : internalCursor.getInt(columnIndexUnitQuantityCode));
                if (internalCursor.isNull(columnIndexVersionId)) {
                    item.versionId = null;
                } else {
                    item.versionId = internalCursor.getInt(columnIndexVersionId);
                }
                // isSystem is read as an int, not a boolean, so a stored 1 arrives as 1.
                item.setIsSystem(internalCursor.isNull(columnIndexIsSystem) ? null : internalCursor.getInt(columnIndexIsSystem));
                item.setCreatedDate(internalCursor.isNull(columnIndexCreatedDate) ? null : internalCursor.getString(columnIndexCreatedDate));
                item.setModifiedDate(internalCursor.isNull(columnIndexModifiedDate) ? null : internalCursor.getString(columnIndexModifiedDate));

                unitItems.add(item);
            }
            // Items keep the cursor's row order.
            return unitItems;
        } finally {
            // Runs even if a getter throws, so the cursor is never left open after call() exits.
            internalCursor.close();
        }
    }

    /**
     * The query is released only here, not at the end of call(), so repeated call() invocations
     * can run the same query until this object is collected.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
