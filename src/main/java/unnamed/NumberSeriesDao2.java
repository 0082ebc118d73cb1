/*
 * Room data access for the numberSeries and transactionNumber tables, all on one shared
 * RoomDatabase. Writes go through two insertion adapters, with each call wrapped in its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery and bind parameters. They then map cursor
 * rows column by column into NumberSeriesItemModel, NumberSeries or TransactionNumberItem objects,
 * and close the cursor and release the query in a finally block. Several overrides wrap a
 * superclass method or a sibling query in beginTransaction, setTransactionSuccessful and
 * endTransaction, so each runs as one unit.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.NumberSeriesItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;

import java.util.ArrayList;
import java.util.List;

public final class NumberSeriesDao2 extends LocalItemDao {
    /**
     * Writes NumberSeriesData rows into transactionNumber using INSERT OR REPLACE.
     */
    public final TransactionNumberInsertion __insertionAdapterOfTransactionNumberData;
    /**
     * Writes NumberSeries rows into numberSeries using INSERT OR REPLACE.
     */
    public final NumberSeriesInsertion __insertionAdapterOfNumberSeriesData;
    /**
     * The one database every query, insert and transaction in this class uses.
     */
    public final RoomDatabase __db;

    @Override
    public final boolean saveAll(ArrayList arrayList, LogEntry callback) throws Exception {
        // Runs the inherited save logic inside one transaction. setTransactionSuccessful is
        // reached only if super.saveAll returns normally, so an exception leaves the transaction
        // unmarked and endTransaction rolls it back. The list and callback are passed through
        // unchanged.
        __db.beginTransaction();
        try {
            boolean saveAll = super.saveAll(arrayList, callback);
            __db.setTransactionSuccessful();
            return saveAll;
        } finally {
            __db.endTransaction();
        }
    }

    public NumberSeriesDao2(RoomDatabase appDatabase2) {
        __db = appDatabase2;
        __insertionAdapterOfTransactionNumberData = new TransactionNumberInsertion(appDatabase2, 1);
        __insertionAdapterOfNumberSeriesData = new NumberSeriesInsertion(appDatabase2, 1);
    }

    @Override
    public final void insertNumberSeries(NumberSeries numberSeries) {
        // Room's guard against running this blocking call from a suspending-transaction context;
        // it throws before any insert happens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row that conflicts on a key is replaced rather than causing a failure, as set by
            // the adapter's INSERT OR REPLACE.
            __insertionAdapterOfNumberSeriesData.insert(numberSeries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertTransactionNumber(NumberSeriesData numberSeriesData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same pattern as insertNumberSeries, applied to a transactionNumber row.
            __insertionAdapterOfTransactionNumberData.insert(numberSeriesData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final NumberSeriesItemModel findFirstById(String str) {
        NumberSeriesItemModel numberSeriesItemModel;
        // LIKE, not =, so % and _ in the argument act as wildcards. SQLite's default LIKE also
        // ignores ASCII case, and with no ORDER BY the query does not fix which matching row comes
        // first.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM numberSeries   where numberSeries.numberSeriesId like ?", 1);
        // A null id binds SQL NULL, which LIKE never matches, so the method then returns null.
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(__db, sqlStatementAcquire, false);
        try {
            // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
            // if the result lacks such a column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "numberSeriesId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSystem");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            // Only the first row is mapped; zero rows give null.
            if (cursorQuery.moveToFirst()) {
                numberSeriesItemModel = new NumberSeriesItemModel();
                numberSeriesItemModel.setNumberSeriesId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                numberSeriesItemModel.setName(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                // isSystem is read as an int and boxed, so SQL NULL stays a null Integer rather
                // than becoming 0.
                numberSeriesItemModel.setIsSystem(cursorQuery.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow3)));
                numberSeriesItemModel.setCreatedDate(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                numberSeriesItemModel.setModifiedDate(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
            } else {
                numberSeriesItemModel = null;
            }
            return numberSeriesItemModel;
        } finally {
            // Runs even on exceptions; release returns the statement to Room's shared pool, so it
            // must not be touched afterward.
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final NumberSeriesItemModel findFirstByIdInTx(String str) {
        // The inherited lookup runs in a transaction that is marked successful only if it returns
        // without throwing.
        __db.beginTransaction();
        try {
            NumberSeriesItemModel numberSeriesItemModelFindFirstById = super.findFirstByIdInTx(str);
            __db.setTransactionSuccessful();
            return numberSeriesItemModelFindFirstById;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<NumberSeriesItemModel> getAllNumberSeries() {
        // Reads all rows inside one transaction; an exception from the query skips
        // setTransactionSuccessful and the transaction is rolled back.
        __db.beginTransaction();
        try {
            // Calls this class's own query, so the results come ordered by name.
            ArrayList arrayListQueryAllNumberSeries = queryAllNumberSeries();
            __db.setTransactionSuccessful();
            return arrayListQueryAllNumberSeries;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<NumberSeriesItemModel> searchNumberSeries(String str) {
        // Same transaction wrapping for the name search; the pattern is passed through unchanged.
        __db.beginTransaction();
        try {
            ArrayList arrayListQueryNumberSeriesByName = queryNumberSeriesByName(str);
            __db.setTransactionSuccessful();
            return arrayListQueryNumberSeriesByName;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList queryAllNumberSeries() {
        // Returns every numberSeries row sorted by name; an empty table yields an empty list.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM numberSeries order by numberSeries.name", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, sqlStatementAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "numberSeriesId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSystem");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            // Presized to the cursor's row count, so adding all the rows does not regrow the list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // The cursor starts before the first row, so moveToNext maps each row exactly once in
            // sort order.
            while (cursorQuery.moveToNext()) {
                NumberSeriesItemModel numberSeriesItemModel = new NumberSeriesItemModel();
                numberSeriesItemModel.setNumberSeriesId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                numberSeriesItemModel.setName(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                numberSeriesItemModel.setIsSystem(cursorQuery.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow3)));
                numberSeriesItemModel.setCreatedDate(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                numberSeriesItemModel.setModifiedDate(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                arrayList.add(numberSeriesItemModel);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList queryNumberSeriesByName(String str) {
        // The caller supplies the LIKE pattern, e.g. "%cash%" matches any name containing cash in
        // any ASCII case, and results come sorted by name.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("SELECT * FROM numberSeries where numberSeries.name like ? order by numberSeries.name", 1);
        sqlStatementAcquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, sqlStatementAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "numberSeriesId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSystem");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                NumberSeriesItemModel numberSeriesItemModel = new NumberSeriesItemModel();
                numberSeriesItemModel.setNumberSeriesId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                numberSeriesItemModel.setName(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                numberSeriesItemModel.setIsSystem(cursorQuery.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow3)));
                numberSeriesItemModel.setCreatedDate(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                numberSeriesItemModel.setModifiedDate(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                arrayList.add(numberSeriesItemModel);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final NumberSeries findNumberSeriesByExactName(String str) {
        NumberSeries numberSeries;
        // Exact name match under NOCASE collation, so "Sales" also finds "SALES"; only the first
        // matching row is returned, or null if none match.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("select * from numberSeries where name =? collate nocase", 1);
        // A null name binds NULL, and NULL = NULL is not true in SQL, so nothing matches and null
        // is returned.
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(__db, sqlStatementAcquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "numberSeriesId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSystem");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "createdDate");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "modifiedDate");
            if (cursorQuery.moveToFirst()) {
                // Unlike the model-returning queries, this fills the NumberSeries entity's public
                // fields directly, using null for each SQL NULL.
                numberSeries = new NumberSeries();
                if (cursorQuery.isNull(columnIndexOrThrow)) {
                    numberSeries.numberSeriesId = null;
                } else {
                    numberSeries.numberSeriesId = cursorQuery.getString(columnIndexOrThrow);
                }
                if (cursorQuery.isNull(columnIndexOrThrow2)) {
                    numberSeries.name = null;
                } else {
                    numberSeries.name = cursorQuery.getString(columnIndexOrThrow2);
                }
                if (cursorQuery.isNull(columnIndexOrThrow3)) {
                    numberSeries.isSystem = null;
                } else {
                    numberSeries.isSystem = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow3));
                }
                if (cursorQuery.isNull(columnIndexOrThrow4)) {
                    numberSeries.createdDate = null;
                } else {
                    numberSeries.createdDate = cursorQuery.getString(columnIndexOrThrow4);
                }
                if (cursorQuery.isNull(columnIndexOrThrow5)) {
                    numberSeries.modifiedDate = null;
                } else {
                    numberSeries.modifiedDate = cursorQuery.getString(columnIndexOrThrow5);
                }
            } else {
                numberSeries = null;
            }
            return numberSeries;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }

    @Override
    public final ArrayList getTransactionNumbersBySeries(String str) {
        // Equality on numberSeriesId; a null argument matches no rows and yields an empty list.
        RoomSQLiteQuery sqlStatementAcquire = RoomSQLiteQuery.acquire("select * from transactionNumber where numberSeriesId= ?", 1);
        if (str == null) {
            sqlStatementAcquire.bindNull(1);
        } else {
            sqlStatementAcquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, sqlStatementAcquire, false);
        try {
            // The eight named columns are all read as strings, or as null where the column holds
            // SQL NULL.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "transactionNumberId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "numberSeriesId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lastTransactionNumber");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "prefix");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "otherPrefix");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "suffix");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "nextNumber");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fiscalYear");
            // Each row becomes one TransactionNumberItem in cursor order; with no ORDER BY, the
            // query does not fix that order.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                TransactionNumberItem transactionNumberItem = new TransactionNumberItem();
                transactionNumberItem.setTransactionNumberId(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow));
                transactionNumberItem.setNumberSeriesId(cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                transactionNumberItem.setLastTransactionNumber(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3));
                transactionNumberItem.setPrefix(cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4));
                transactionNumberItem.setOtherPrefix(cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5));
                transactionNumberItem.setSuffix(cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                transactionNumberItem.setNextNumber(cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7));
                transactionNumberItem.setFiscalYear(cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8));
                arrayList.add(transactionNumberItem);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            sqlStatementAcquire.release();
        }
    }
}
