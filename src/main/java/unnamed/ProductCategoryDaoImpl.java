/*
 * Implements Room data access for the productCategories table on one RoomDatabase. Writes go
 * through the insert adapter inside a transaction. Blocking reads build a pooled RoomSQLiteQuery
 * or take a caller's SupportSQLiteQuery, run it through DBUtil.query, map cursor rows into model
 * or item objects, and close the cursor and release any acquired statement in finally. observeAll
 * and observeSearch instead hand a Callable to the invalidation tracker, which reruns it whenever
 * productCategories changes. Each blocking read and the insert first assert that no suspending
 * transaction is open.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ProductCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryInfoItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryItem;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;

import java.util.ArrayList;

public final class ProductCategoryDaoImpl extends ProductCategoryDao {
    /**
     * Shared by every method: transactions, blocking queries and the invalidation tracker behind
     * the live queries all go through it.
     */
    public final RoomDatabase db;
    /**
     * Created once in the constructor and reused by insert; its statement replaces a clashing row
     * instead of failing.
     */
    public final ProductCategoryInsertAdapter insertAdapter;

    public ProductCategoryDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new ProductCategoryInsertAdapter(database, 1);
    }

    /**
     * Runs the parent class's upsert inside one transaction. If it throws,
     * setTransactionSuccessful is never reached and endTransaction in finally rolls back
     * everything the upsert wrote, so no partial result is kept; otherwise its boolean is returned
     * as is.
     */
    @Override
    public final boolean upsertInTransaction(ProductCategoryModel item, LogEntry log) throws Exception {
        RoomDatabase database = this.db;
        database.beginTransaction();
        try {
            boolean result = super.upsertInTransaction(item, log);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one entity in its own transaction; an exception from the adapter skips
     * the success mark, so endTransaction rolls it back.
     */
    @Override
    public final void insert(ProductCategoryModel productCategoryEntity) {
        RoomDatabase database = this.db;
        // Room throws IllegalStateException here when a suspending transaction is open, since a
        // blocking call must not run inside one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(productCategoryEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the first column of the first row as an int, for queries such as SELECT COUNT(*): 3
     * matching rows give 3, and a query returning no rows gives 0. The caller owns the query, so
     * only the cursor is closed.
     */
    @Override
    public final int count(SupportSQLiteQuery sqlQuery) {
        int i;
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps the rows of any caller-supplied query to ProductCategoryItem. Columns are found by name
     * with getColumnIndex, which returns -1 when a column is absent, so a query selecting only
     * name leaves productCategoryId and isSystem at the item's defaults instead of throwing.
     */
    @Override
    public final ArrayList queryAll(SupportSQLiteQuery sqlQuery) {
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlQuery, false);
        try {
            int column = CursorUtil.getColumnIndex(cursor, "productCategoryId");
            int column2 = CursorUtil.getColumnIndex(cursor, "name");
            int column3 = CursorUtil.getColumnIndex(cursor, "isSystem");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductCategoryItem productCategoryItem = new ProductCategoryItem();
                if (column != -1) {
                    if (cursor.isNull(column)) {
                        productCategoryItem.productCategoryId = null;
                    } else {
                        productCategoryItem.productCategoryId = cursor.getString(column);
                    }
                }
                if (column2 != -1) {
                    if (cursor.isNull(column2)) {
                        productCategoryItem.name = null;
                    } else {
                        productCategoryItem.name = cursor.getString(column2);
                    }
                }
                if (column3 != -1) {
                    // A NULL isSystem stays null rather than becoming 0.
                    Integer numValueOf = null;
                    if (!cursor.isNull(column3)) {
                        numValueOf = Integer.valueOf(cursor.getInt(column3));
                    }
                    productCategoryItem.setIsSystem(numValueOf);
                }
                arrayList.add(productCategoryItem);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns one page of categories sorted by name, with i as the limit and i2 as the offset:
     * (20, 40) skips 40 rows and returns up to the next 20. Columns are read by position, so the
     * SELECT must keep the order name, id, isSystem.
     */
    @Override
    public final ArrayList listDialogItems(int i, int i2) {
        // The second argument, 2, is the number of placeholders; acquire takes a statement from
        // Room's shared pool.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT name as itemName,productCategoryId as itemId,isSystem FROM productCategories order by name  limit? offset? ", 2);
        sqlStatementAcquire.bindLong(1, i);
        sqlStatementAcquire.bindLong(2, i2);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductCategoryDialogItem productCategoryDialogItem = new ProductCategoryDialogItem();
                Integer numValueOf = null;
                productCategoryDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                productCategoryDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                if (!cursor.isNull(2)) {
                    numValueOf = Integer.valueOf(cursor.getInt(2));
                }
                productCategoryDialogItem.setIsSystem(numValueOf);
                arrayList.add(productCategoryDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Release comes after the cursor closes and returns the statement to the pool, so it
            // must not be touched afterwards.
            sqlStatementAcquire.release();
        }
    }

    /**
     * Same paging and mapping as listDialogItems, filtered by name LIKE str. str is bound as
     * given, so wildcards must come from the caller: "%tea%" finds names containing tea, while
     * "tea" matches only names equal to it apart from ASCII case, which SQLite LIKE ignores by
     * default.
     */
    @Override
    public final ArrayList searchDialogItems(int i, int i2, String str) {
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT name as itemName ,productCategoryId as itemId,isSystem FROM productCategories  where productCategories.name like ? order by name  limit? offset? ", 3);
        // Bind order follows the SQL: the pattern first, then limit i, then offset i2.
        sqlStatementAcquire.bindString(1, str);
        sqlStatementAcquire.bindLong(2, i);
        sqlStatementAcquire.bindLong(3, i2);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductCategoryDialogItem productCategoryDialogItem = new ProductCategoryDialogItem();
                Integer numValueOf = null;
                productCategoryDialogItem.setItemName(cursor.isNull(0) ? null : cursor.getString(0));
                productCategoryDialogItem.setItemId(cursor.isNull(1) ? null : cursor.getString(1));
                if (!cursor.isNull(2)) {
                    numValueOf = Integer.valueOf(cursor.getInt(2));
                }
                productCategoryDialogItem.setIsSystem(numValueOf);
                arrayList.add(productCategoryDialogItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatementAcquire.release();
        }
    }

    /**
     * Fetches one full row by id, compared with LIKE rather than =, so % or _ in str act as
     * wildcards and any one of several matches may come back. A null id binds NULL, which matches
     * no row, and no match returns null.
     */
    @Override
    public final ProductCategoryModel findById(String str) {
        ProductCategoryModel productCategoryModel;
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM productCategories   where productCategoryId like ?", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if SELECT * lacks any of these
            // eight columns, so a schema change fails here instead of reading the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "productCategoryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "groupTypeId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSystem");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                ProductCategoryModel productCategoryModel2 = new ProductCategoryModel();
                if (cursor.isNull(columnIndexOrThrow)) {
                    productCategoryModel2.productCategoryId = null;
                } else {
                    productCategoryModel2.productCategoryId = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    productCategoryModel2.name = null;
                } else {
                    productCategoryModel2.name = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    productCategoryModel2.title = null;
                } else {
                    productCategoryModel2.title = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    productCategoryModel2.description = null;
                } else {
                    productCategoryModel2.description = cursor.getString(columnIndexOrThrow4);
                }
                // groupTypeId and isSystem stay nullable Integers, and the dates stay as the
                // stored text.
                productCategoryModel2.setGroupTypeId(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                productCategoryModel2.setIsSystem(cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6)));
                productCategoryModel2.setCreatedDate(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                productCategoryModel2.setModifiedDate(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                productCategoryModel = productCategoryModel2;
            } else {
                productCategoryModel = null;
            }
            return productCategoryModel;
        } finally {
            cursor.close();
            sqlStatementAcquire.release();
        }
    }

    /**
     * The live list of one category query: name, productCategoryId and isSystem by column name.
     * The statement is released when the callable is collected, as Room's live queries do.
     */
    private java.util.concurrent.Callable<java.util.List<ProductCategoryItem>> categoryItems(final RoomSQLiteQuery _statement) {
        return new java.util.concurrent.Callable<java.util.List<ProductCategoryItem>>() {
            @Override
            public java.util.List<ProductCategoryItem> call() throws Exception {
                // Runs each time the tracker recomputes the LiveData, so a fresh cursor is opened
                // on every change to productCategories and closed in finally, while the same bound
                // statement serves all runs.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Unlike queryAll, a missing column throws here instead of leaving the field
                    // unset.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                    final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                    final java.util.List<ProductCategoryItem> _result = new ArrayList<ProductCategoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProductCategoryItem _item = new ProductCategoryItem();
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setProductCategoryId(_cursor.isNull(_cursorIndexOfProductCategoryId) ? null : _cursor.getString(_cursorIndexOfProductCategoryId));
                        // A NULL isSystem gives null; otherwise the int is autoboxed.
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

    /**
     * Returns a LiveData of every category sorted by name. Nothing is queried now: Room runs the
     * callable when the LiveData gains an active observer and again after each write to
     * productCategories.
     */
    @Override
    public final LiveData observeAll() {
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT name,productCategoryId,isSystem FROM productCategories order by name", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"productCategories"}, categoryItems(sqlStatementAcquire));
    }

    /**
     * Live form of the name search: the LIKE pattern is bound once at creation, so a different
     * search term needs a new LiveData. Wildcards come from the caller, as in searchDialogItems.
     */
    @Override
    public final LiveData observeSearch(String str) {
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT name,productCategoryId,isSystem FROM productCategories  where productCategories.name like ? order by name ", 1);
        sqlStatementAcquire.bindString(1, str);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"productCategories"}, categoryItems(sqlStatementAcquire));
    }

    /**
     * Finds a category whose name equals str ignoring ASCII case through COLLATE NOCASE: "tea"
     * finds "Tea". With several such rows, whichever the cursor yields first is mapped. A null
     * name matches nothing and gives null.
     */
    @Override
    public final ProductCategoryModel findByName(String str) {
        ProductCategoryModel productCategoryEntity;
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("select * from productCategories where name =? collate nocase", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "productCategoryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "groupTypeId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSystem");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            if (cursor.moveToFirst()) {
                ProductCategoryModel productCategoryEntity2 = new ProductCategoryModel();
                if (cursor.isNull(columnIndexOrThrow)) {
                    productCategoryEntity2.productCategoryId = null;
                } else {
                    productCategoryEntity2.productCategoryId = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    productCategoryEntity2.name = null;
                } else {
                    productCategoryEntity2.name = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    productCategoryEntity2.title = null;
                } else {
                    productCategoryEntity2.title = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    productCategoryEntity2.description = null;
                } else {
                    productCategoryEntity2.description = cursor.getString(columnIndexOrThrow4);
                }
                productCategoryEntity2.setGroupTypeId(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                productCategoryEntity2.setIsSystem(cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6)));
                productCategoryEntity2.setCreatedDate(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                productCategoryEntity2.setModifiedDate(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                productCategoryEntity = productCategoryEntity2;
            } else {
                productCategoryEntity = null;
            }
            return productCategoryEntity;
        } finally {
            cursor.close();
            sqlStatementAcquire.release();
        }
    }

    /**
     * Runs the same SQL and mapping as findByName, so both return the same row for the same input.
     */
    @Override
    public final ProductCategoryModel findByNameNoCase(String str) {
        ProductCategoryModel productCategoryEntity;
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("select * from productCategories where name =? collate nocase", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "productCategoryId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "groupTypeId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isSystem");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
            if (cursor.moveToFirst()) {
                ProductCategoryModel productCategoryEntity2 = new ProductCategoryModel();
                if (cursor.isNull(columnIndexOrThrow)) {
                    productCategoryEntity2.productCategoryId = null;
                } else {
                    productCategoryEntity2.productCategoryId = cursor.getString(columnIndexOrThrow);
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    productCategoryEntity2.name = null;
                } else {
                    productCategoryEntity2.name = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    productCategoryEntity2.title = null;
                } else {
                    productCategoryEntity2.title = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    productCategoryEntity2.description = null;
                } else {
                    productCategoryEntity2.description = cursor.getString(columnIndexOrThrow4);
                }
                productCategoryEntity2.setGroupTypeId(cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5)));
                productCategoryEntity2.setIsSystem(cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6)));
                productCategoryEntity2.setCreatedDate(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                productCategoryEntity2.setModifiedDate(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                productCategoryEntity = productCategoryEntity2;
            } else {
                productCategoryEntity = null;
            }
            return productCategoryEntity;
        } finally {
            cursor.close();
            sqlStatementAcquire.release();
        }
    }

    /**
     * Returns name and id of each category whose name equals any entry of strArr, ignoring ASCII
     * case. The IN list gets one placeholder per entry: three names build IN(?,?,?) with three
     * bindings. A row matching several entries comes back once.
     */
    @Override
    public final ArrayList findInfoByNames(String[] strArr) {
        StringBuilder sb = androidx.room.util.StringUtil.newStringBuilder();
        sb.append("select name,productCategoryId from productCategories where name collate nocase IN(");
        // A null array still counts as one placeholder, bound to NULL below, so the statement has
        // an argument and the result is empty.
        int length = strArr == null ? 1 : strArr.length;
        // Appends one placeholder per name, closes the list and acquires the statement
        androidx.room.util.StringUtil.appendPlaceholders(sb, length);
        sb.append(") ");
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire(sb.toString(), length);
        if (strArr == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            int i = 1;
            // Bind positions start at 1 and follow array order; a null entry binds NULL and
            // matches nothing.
            for (String str : strArr) {
                if (str == null) {
                    sqlStatementAcquire.bindNull(i);
                } else {
                    sqlStatementAcquire.bindString(i, str);
                }
                i++;
            }
        }
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlStatementAcquire, false);
        try {
            // Columns are read by position: 0 is name and 1 is productCategoryId, as ordered in
            // the SELECT.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductCategoryInfoItemModel productCategoryInfoItemModel = new ProductCategoryInfoItemModel();
                if (cursor.isNull(0)) {
                    productCategoryInfoItemModel.name = null;
                } else {
                    productCategoryInfoItemModel.name = cursor.getString(0);
                }
                if (cursor.isNull(1)) {
                    productCategoryInfoItemModel.productCategoryId = null;
                } else {
                    productCategoryInfoItemModel.productCategoryId = cursor.getString(1);
                }
                arrayList.add(productCategoryInfoItemModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlStatementAcquire.release();
        }
    }
}
