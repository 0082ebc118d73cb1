/*
 * Runs a prepared Room query against the unit DAO's database and turns each result row into a
 * UnitItem, returning them in cursor order. Columns are read by fixed position rather than by
 * name, each checked for SQL NULL first. The cursor is closed in every case, while the query is
 * released back to Room only when this object is finalized.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.UnitItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the unit query's rows into UnitItem objects, the type the unit list adapter reads.
 */
public final class UnitItemLoader implements Callable<List<UnitItem>> {
    public final UnitDaoImpl database;
    public final RoomSQLiteQuery query;

    public UnitItemLoader(UnitDaoImpl unitDao_Impl, RoomSQLiteQuery sqlStatement2) {
        this.database = unitDao_Impl;
        this.query = sqlStatement2;
    }

    @Override
    public List<UnitItem> call() throws Exception {
        Cursor cursor = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Positions 0 to 10 must match the query's select list in this order: unit id, short
            // name, decimal places, base unit id, quantity code, system flag, conversion type,
            // conversion quantity, status, name, version id; a reordered query fills the wrong
            // fields without any error.
            int columnIndexOrThrow = 0;
            int columnIndexOrThrow2 = 1;
            int columnIndexOrThrow3 = 2;
            int columnIndexOrThrow4 = 3;
            int columnIndexOrThrow5 = 4;
            int columnIndexOrThrow6 = 5;
            int columnIndexOrThrow7 = 6;
            int columnIndexOrThrow8 = 7;
            int columnIndexOrThrow9 = 8;
            int columnIndexOrThrow10 = 9;
            int columnIndexOrThrow11 = 10;
            // Sized to the row count so the list does not grow while filling; zero rows return an
            // empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                UnitItem stockReport2 = new UnitItem();
                // Each column is tested with isNull first so a SQL NULL stays null in the item
                // rather than being read as a number or string.
                if (cursor.isNull(columnIndexOrThrow)) {
                    stockReport2.unitId = null;
                } else {
                    stockReport2.unitId = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    stockReport2.shortName = null;
                } else {
                    stockReport2.shortName = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    stockReport2.decimalPlaces = null;
                } else {
                    stockReport2.decimalPlaces = Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    stockReport2.baseUnitId = null;
                } else {
                    stockReport2.baseUnitId = cursor.getString(columnIndexOrThrow4);
                }
                // These two fields go through setters rather than direct assignment; the null
                // handling is the same.
                stockReport2.setUnitQuantityCode(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                stockReport2.setIsSystem(cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6)));
                if (cursor.isNull(columnIndexOrThrow7)) {
                    stockReport2.conversionType = null;
                } else {
                    stockReport2.conversionType = Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    stockReport2.conversionQuantity = null;
                } else {
                    // Only conversionQuantity is read as a double; the other numeric columns are
                    // read as int.
                    stockReport2.conversionQuantity = Double.valueOf(cursor.getDouble(columnIndexOrThrow8));
                }
                if (cursor.isNull(columnIndexOrThrow9)) {
                    stockReport2.status = null;
                } else {
                    stockReport2.status = Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
                }
                if (cursor.isNull(columnIndexOrThrow10)) {
                    stockReport2.name = null;
                } else {
                    stockReport2.name = cursor.getString(columnIndexOrThrow10);
                }
                if (cursor.isNull(columnIndexOrThrow11)) {
                    stockReport2.versionId = null;
                } else {
                    stockReport2.versionId = Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                }
                arrayList.add(stockReport2);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a row fails to map.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query goes back to Room only on garbage collection, so it stays usable for repeated
        // call invocations until then.
        this.query.release();
    }
}
