/*
 * Room data-access implementation for the taxCategory table, with one insert, several single-row
 * lookups and a full listing. Each lookup acquires a pooled RoomSQLiteQuery and binds its
 * arguments, turning null into SQL NULL. It checks that it is not running inside a suspending
 * transaction, then opens a cursor. It maps the first row into a TaxCategoryModel, or returns null
 * when no row matches. In finally it closes the cursor and releases the statement back to the
 * pool. findByPosition wraps the inherited lookup in a transaction, and findAll maps every row by
 * fixed position into TaxCategoryItemModel objects.
 */
package unnamed;
import com.bribebex.app.dbroom.AppDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.TaxCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;

import java.util.ArrayList;

public final class TaxCategoryDaoImpl extends CurrentAssetsTransactionDao {
    /**
     * Source of every query, transaction and pooled statement in this class.
     */
    public final AppDatabase db;
    /**
     * Built once in the constructor and reused by each insert call.
     */
    public final TaxCategoryInsertionAdapter insertionAdapter;

    public TaxCategoryDaoImpl(AppDatabase appDatabase2) {
        this.db = appDatabase2;
        this.insertionAdapter = new TaxCategoryInsertionAdapter(appDatabase2, 1);
    }

    @Override
    public void insert(TaxCategoryModel brandRecord) {
        // Room throws here if the call comes from a coroutine context inherited from a suspending
        // transaction, before any write starts.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter supplies the INSERT OR REPLACE statement and binds the model's eight
            // fields into it.
            this.insertionAdapter.insert(brandRecord);
            // Reached only if the insert returns normally; otherwise endTransaction in finally
            // rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public TaxCategoryModel findByCoordinates(Double taxValue, Double cessValue) {
        // brandRecord is the value returned, while string2 and valueOf3 hold optional columns that
        // are read only when they are non-NULL.
        TaxCategoryModel brandRecord;
        String string2 = null;
        Integer valueOf3;
        // Acquired from Room's statement pool with two argument slots; bind positions start at 1
        // and match the ? marks in order.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where taxValue =? and cessValue =?", 2);
        // A null argument binds NULL, and = never matches NULL in SQL. For example,
        // findByCoordinates(18.0, null) returns null even for a row whose cessValue is NULL, a
        // case findByValue handles with is null.
        if (taxValue == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindDouble(1, taxValue);
        }
        if (cessValue == null) {
            statement2.bindNull(2);
        } else {
            // Positions 1 and 2 match taxValue and cessValue in the WHERE clause.
            statement2.bindDouble(2, cessValue);
        }
        this.db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, so rows are read straight from
        // the database cursor.
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            // Indexes are found by column name because select * leaves the column order to the
            // table definition.
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            // Only the first matching row is mapped; extra matches are ignored and an empty result
            // returns null.
            if (query.moveToFirst()) {
                brandRecord = new TaxCategoryModel();
                brandRecord.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                brandRecord.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                // Numeric columns are boxed only when non-NULL, so a stored NULL stays null rather
                // than becoming 0.0.
                brandRecord.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                brandRecord.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                // The flag is read as text and turned into a Boolean by PlaceholderUtil.toBoolean;
                // the insertion adapter writes it through PlaceholderUtil.fromBoolean.
                String string = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                brandRecord.setCessApplicable(PlaceholderUtil.toBoolean(string));
                // Checking isNull before getInt keeps a NULL isSystem as a null Integer instead of
                // a number.
                if (query.isNull(columnIndex6)) {
                    valueOf3 = null;
                } else {
                    // getInt reads the stored integer, and Integer.valueOf boxes it for the
                    // nullable setter.
                    valueOf3 = Integer.valueOf(query.getInt(columnIndex6));
                }
                brandRecord.setIsSystem(valueOf3);
                brandRecord.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                // string2 starts null, so a NULL modifiedDate leaves the field null.
                if (!query.isNull(columnIndex8)) {
                    string2 = query.getString(columnIndex8);
                }
                brandRecord.setModifiedDate(string2);
            } else {
                brandRecord = null;
            }
            return brandRecord;
        } finally {
            // Runs on a match, on no match and on exceptions; the statement goes back to Room's
            // pool and must not be reused by this call afterwards.
            query.close();
            statement2.release();
        }
    }

    @Override
    public TaxCategoryModel findByKey(String key) {
        TaxCategoryModel brandRecord;
        String string2 = null;
        Integer valueOf;
        // collate nocase makes the name match ignore ASCII letter case, so the key "gst" finds a
        // row named "GST". A null key binds NULL, which matches nothing, so null is returned.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where name=? collate nocase", 1);
        if (key == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, key);
        }
        // Follows the same sequence as findByCoordinates: assert, query, map the first row, then
        // close and release in finally.
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            if (query.moveToFirst()) {
                brandRecord = new TaxCategoryModel();
                brandRecord.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                brandRecord.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                brandRecord.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                brandRecord.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                String string = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                brandRecord.setCessApplicable(PlaceholderUtil.toBoolean(string));
                if (query.isNull(columnIndex6)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndex6));
                }
                brandRecord.setIsSystem(valueOf);
                brandRecord.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                if (!query.isNull(columnIndex8)) {
                    string2 = query.getString(columnIndex8);
                }
                brandRecord.setModifiedDate(string2);
            } else {
                brandRecord = null;
            }
            return brandRecord;
        } finally {
            query.close();
            statement2.release();
        }
    }

    @Override
    public TaxCategoryModel findByKeys(String taxValue, String cessValue) {
        TaxCategoryModel brandRecord;
        String string2 = null;
        Integer valueOf;
        // Same SQL as findByCoordinates, but both arguments go through bindString, so how they
        // compare with stored values follows SQLite's type conversion rules for those columns.
        // Null arguments match nothing.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where taxValue =? and cessValue =?", 2);
        if (taxValue == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, taxValue);
        }
        if (cessValue == null) {
            statement2.bindNull(2);
        } else {
            statement2.bindString(2, cessValue);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            // The row mapping matches findByCoordinates column for column.
            if (query.moveToFirst()) {
                brandRecord = new TaxCategoryModel();
                brandRecord.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                brandRecord.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                brandRecord.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                brandRecord.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                String string = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                brandRecord.setCessApplicable(PlaceholderUtil.toBoolean(string));
                if (query.isNull(columnIndex6)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndex6));
                }
                brandRecord.setIsSystem(valueOf);
                brandRecord.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                if (!query.isNull(columnIndex8)) {
                    string2 = query.getString(columnIndex8);
                }
                brandRecord.setModifiedDate(string2);
            } else {
                brandRecord = null;
            }
            return brandRecord;
        } finally {
            query.close();
            statement2.release();
        }
    }

    @Override
    public TaxCategoryModel findByValue(Double taxValue) {
        TaxCategoryModel brandRecord;
        String string2 = null;
        Integer valueOf;
        // cessValue is tested with is null instead of =, so this finds a tax rate with no cess.
        // For example, findByValue(5.0) matches a 5.0/NULL row but not a 5.0/1.0 row.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where taxValue =? and cessValue is null ", 1);
        // A null taxValue binds NULL, which = never matches, so the result is null.
        if (taxValue == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindDouble(1, taxValue);
        }
        this.db.assertNotSuspendingTransaction();
        // The query runs on the calling thread and blocks until the cursor is returned, like the
        // other single-row lookups.
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            if (query.moveToFirst()) {
                brandRecord = new TaxCategoryModel();
                brandRecord.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                brandRecord.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                brandRecord.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                brandRecord.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                String string = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                brandRecord.setCessApplicable(PlaceholderUtil.toBoolean(string));
                if (query.isNull(columnIndex6)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndex6));
                }
                brandRecord.setIsSystem(valueOf);
                brandRecord.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                if (!query.isNull(columnIndex8)) {
                    string2 = query.getString(columnIndex8);
                }
                brandRecord.setModifiedDate(string2);
            } else {
                brandRecord = null;
            }
            return brandRecord;
        } finally {
            query.close();
            statement2.release();
        }
    }

    @Override
    public TaxCategoryModel findByTitle(String names) {
        TaxCategoryModel brandRecord;
        String string2 = null;
        Integer valueOf;
        // The text argument is bound to the taxValue slot and, as in findByValue, only rows whose
        // cessValue is NULL qualify.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where taxValue =? and cessValue is null collate nocase", 1);
        if (names == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, names);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            // No matching row leaves the result null, as in the other lookups.
            if (query.moveToFirst()) {
                brandRecord = new TaxCategoryModel();
                brandRecord.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                brandRecord.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                brandRecord.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                brandRecord.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                String string = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                brandRecord.setCessApplicable(PlaceholderUtil.toBoolean(string));
                if (query.isNull(columnIndex6)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndex6));
                }
                brandRecord.setIsSystem(valueOf);
                brandRecord.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                if (!query.isNull(columnIndex8)) {
                    string2 = query.getString(columnIndex8);
                }
                brandRecord.setModifiedDate(string2);
            } else {
                brandRecord = null;
            }
            return brandRecord;
        } finally {
            query.close();
            statement2.release();
        }
    }

    // Runs the base lookup inside a transaction
    @Override
    public TaxCategoryModel findByPosition(Double taxValue, Double Cessvalue) {
        // The transaction is marked successful only if super.findByPosition returns normally;
        // endTransaction in finally closes it either way and rolls back if it was not marked.
        this.db.beginTransaction();
        try {
            TaxCategoryModel findByPosition = super.findByPosition(taxValue, Cessvalue);
            this.db.setTransactionSuccessful();
            return findByPosition;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public TaxCategoryModel findTaxCategory(String catId) {
        // Looks up by taxCategoryId; a null id binds NULL and so returns null.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from taxCategory where taxCategoryId =?", 1);
        if (catId == null) {
            statement2.bindNull(1);
        } else {
            statement2.bindString(1, catId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "taxCategoryId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "taxValue");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "cessValue");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "isCessApplicable");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "isSystem");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "createdDate");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "modifiedDate");
            // The result and the two optional fields start null and are set only when a row and
            // non-NULL values exist.
            TaxCategoryModel taxCategoryModel = null;
            Integer valueOf = null;
            String string = null;
            // moveToFirst returns false on an empty result, which skips the mapping.
            if (query.moveToFirst()) {
                TaxCategoryModel taxCategoryModel2 = new TaxCategoryModel();
                taxCategoryModel2.setTaxCategoryId(query.isNull(columnIndex) ? null : query.getString(columnIndex));
                taxCategoryModel2.setName(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                taxCategoryModel2.setTaxValue(query.isNull(columnIndex3) ? null : Double.valueOf(query.getDouble(columnIndex3)));
                taxCategoryModel2.setCessValue(query.isNull(columnIndex4) ? null : Double.valueOf(query.getDouble(columnIndex4)));
                String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                taxCategoryModel2.setCessApplicable(PlaceholderUtil.toBoolean(string2));
                if (!query.isNull(columnIndex6)) {
                    valueOf = Integer.valueOf(query.getInt(columnIndex6));
                }
                taxCategoryModel2.setIsSystem(valueOf);
                taxCategoryModel2.setCreatedDate(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                if (!query.isNull(columnIndex8)) {
                    string = query.getString(columnIndex8);
                }
                taxCategoryModel2.setModifiedDate(string);
                // Assigned only after every field is set, so a half-filled model is never
                // returned.
                taxCategoryModel = taxCategoryModel2;
            }
            return taxCategoryModel;
        } finally {
            query.close();
            // Release follows close, as in every method here.
            statement2.release();
        }
    }

    @Override
    public ArrayList findAll() {
        // Acquired with zero arguments because the SQL has no ? marks. It names the columns
        // explicitly and aliases name to taxCategoryName. Ascending order puts NULLs first in
        // SQLite, so a rate with no cess comes before the same rate with a cess.
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select taxCategoryId,name  as taxCategoryName,taxValue,isSystem,cessValue, isCessApplicable from taxCategory order by taxValue,cessValue ", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, statement2, false);
        try {
            // Presized to the row count; an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts before the first row, so each row, including the first, is visited
            // once.
            while (query.moveToNext()) {
                TaxCategoryItemModel taxCategoryItemModel = new TaxCategoryItemModel();
                // Positions 0 to 5 follow the order of the select list, so changing the select
                // list means changing these indexes.
                taxCategoryItemModel.setTaxCategoryId(query.isNull(0) ? null : query.getString(0));
                taxCategoryItemModel.setTaxCategoryName(query.isNull(1) ? null : query.getString(1));
                taxCategoryItemModel.setTaxValue(query.isNull(2) ? null : Double.valueOf(query.getDouble(2)));
                // isSystem is read at position 3 because the select list places it before
                // cessValue.
                taxCategoryItemModel.setIsSystem(query.isNull(3) ? null : Integer.valueOf(query.getInt(3)));
                taxCategoryItemModel.setCessValue(query.isNull(4) ? null : Double.valueOf(query.getDouble(4)));
                String string = query.isNull(5) ? null : query.getString(5);
                // A NULL flag passes null to toBoolean, and PlaceholderUtil decides what that
                // yields.
                taxCategoryItemModel.setCessApplicable(PlaceholderUtil.toBoolean(string));
                arrayList.add(taxCategoryItemModel);
            }
            return arrayList;
        } finally {
            // Same cleanup as the single-row lookups: close the cursor, then release the
            // statement.
            query.close();
            statement2.release();
        }
    }
}
