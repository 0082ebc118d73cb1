/*
 * Callable that runs a prepared Room query on the DAO's database and maps each row to a
 * TransactionTypeModelItem. The name comes from column 0 and the form id from column 1, and SQL
 * NULL becomes a Java null. The cursor is closed in a finally block even if mapping throws. The
 * query object is released only when this callable is finalized.
 */
package unnamed;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TransactionTypeNamesQuery implements Callable {
    public final TransactionTypeDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TransactionTypeNamesQuery(TransactionTypeDaoImpl transactionTypeDaoImpl, RoomSQLiteQuery sqlStatement) {
        this.dao = transactionTypeDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TransactionTypeModelItem transactionTypeModelItem = new TransactionTypeModelItem();
                // Columns are read by position, so the query must select the name first and the
                // form id second.
                String name = cursor.isNull(0) ? null : cursor.getString(0);
                transactionTypeModelItem.setName(name);
                String formId = null;
                if (!cursor.isNull(1)) {
                    formId = cursor.getString(1);
                }
                transactionTypeModelItem.setTransactionTypeFormId(formId);
                arrayList.add(transactionTypeModelItem);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
