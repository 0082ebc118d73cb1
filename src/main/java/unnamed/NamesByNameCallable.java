/*
 * Callable that runs a prepared Room query against the transaction-type DAO's database. It maps
 * each cursor row to a TransactionTypeModelItem with name from column 0 and transactionTypeFormId
 * from column 1. The result is an ArrayList in cursor order, which is empty when the query matches
 * nothing.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NamesByNameCallable implements Callable {
    public final SupportSQLiteQuery query;

    public final TransactionTypeDaoImpl database;

    /**
     * Returns a RoomSQLiteQuery to Room's pool only when this object is finalized, so the query
     * stays usable for every call before that.
     */
    @Override
    public final void finalize() {
        if (query instanceof RoomSQLiteQuery) {
            ((RoomSQLiteQuery) query).release();
        }
    }

    @Override
    public final Object call() throws Exception {
        // false tells DBUtil not to copy the cursor.
        Cursor cursor = DBUtil.query(database.database, query, false);
        try {
            // Pre-sized to the row count so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionTypeModelItem transactionTypeModelItem = new TransactionTypeModelItem();
                transactionTypeModelItem.setName(cursor.isNull(0) ? null : cursor.getString(0));
                transactionTypeModelItem.setTransactionTypeFormId(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(transactionTypeModelItem);
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
    }

    public NamesByNameCallable(TransactionTypeDaoImpl transactionTypeDaoImpl, SupportSQLiteQuery roomSQLiteQuery) {
        database = transactionTypeDaoImpl;
        query = roomSQLiteQuery;
    }
}
