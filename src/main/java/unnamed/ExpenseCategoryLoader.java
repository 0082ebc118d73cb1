/*
 * Runs its Room query against the DAO's database and turns every row into an
 * ExpenseCategoryItemModel with an id, a ledger id and a name, returning them all as a list.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExpenseCategoryLoader implements Callable {

    public final RoomSQLiteQuery statement;

    public final ExpenseCategoryDaoImpl database;

    public ExpenseCategoryLoader(ExpenseCategoryDaoImpl expenseCategoryDaoImpl, RoomSQLiteQuery sqlStatement) {
        this.database = expenseCategoryDaoImpl;
        this.statement = sqlStatement;
    }

    /**
     * Releases the RoomSQLiteQuery when the loader is garbage-collected rather than after call, so
     * repeated calls can run the same query until then.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public final Object call() throws Exception {
        final Cursor query = DBUtil.query(database.db, statement, false);
        try {
            // Columns are looked up by name, so the query's column order does not matter here.
            final int expenseCategoryIdIndex = CursorUtil.getColumnIndex(query, "expenseCategoryId");
            final int accountLedgerIdIndex = CursorUtil.getColumnIndex(query, "accountLedgerId");
            final int nameIndex = CursorUtil.getColumnIndex(query, "name");

            final ArrayList list = new ArrayList<ExpenseCategoryItemModel>(query.getCount());
            while (query.moveToNext()) {
                final ExpenseCategoryItemModel expenseItemModel = new ExpenseCategoryItemModel();
                // A SQL NULL in any of the three columns becomes a null field.
                expenseItemModel.setExpenseCategoryId(query.isNull(expenseCategoryIdIndex) ? null : query.getString(expenseCategoryIdIndex));
                expenseItemModel.setAccountLedgerId(query.isNull(accountLedgerIdIndex) ? null : query.getString(accountLedgerIdIndex));
                expenseItemModel.setName(query.isNull(nameIndex) ? null : query.getString(nameIndex));
                list.add(expenseItemModel);
            }
            return list;
        } finally {
            // The cursor is closed even when reading a row throws.
            query.close();
        }
    }
}
