/*
 * Callable that runs a prepared Room query on the expense-category DAO's database and maps each
 * cursor row into an ExpenseCategoryItemModel.
 */
package unnamed;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExpenseCategoryQuery implements Callable<List<ExpenseCategoryItemModel>> {
    public final ExpenseCategoryDaoImpl expenseCategoryDao;
    public final RoomSQLiteQuery query;


    public ExpenseCategoryQuery(ExpenseCategoryDaoImpl expenseCategoryDao, RoomSQLiteQuery query) {
        this.expenseCategoryDao = expenseCategoryDao;
        this.query = query;
    }

    @Override
    public   List<ExpenseCategoryItemModel> call() throws Exception {
        // The cursor is closed in the finally block, so it is released even when mapping a row
        // throws.
        final Cursor temp_cursor = DBUtil.query(this.expenseCategoryDao.db, query, false);
        try {
            // Column indexes are looked up by name once, before the loop, so the column order in
            // the SELECT does not matter.
            final int expenseCategoryId = CursorUtil.getColumnIndex(temp_cursor, "expenseCategoryId");
            int accountLedgerId = CursorUtil.getColumnIndex(temp_cursor, "accountLedgerId");
            int name = CursorUtil.getColumnIndex(temp_cursor, "name");
            // Pre-sized to the row count; an empty result yields an empty list, never null.
            final List<ExpenseCategoryItemModel> kresult = new ArrayList<ExpenseCategoryItemModel>(temp_cursor.getCount());
            while (temp_cursor.moveToNext()) {
                String item1;
                // SQL NULL in any of the three text columns becomes a null field in the model, so
                // readers of these models must allow nulls.
                if (temp_cursor.isNull(expenseCategoryId)) {
                    item1 = null;
                } else {
                    item1 = temp_cursor.getString(expenseCategoryId);
                }
                ExpenseCategoryItemModel kitem = new ExpenseCategoryItemModel();
                kitem.setExpenseCategoryId(item1);

                kitem.setAccountLedgerId(temp_cursor.isNull(accountLedgerId) ? null : temp_cursor.getString(accountLedgerId));
                kitem.setName(temp_cursor.isNull(name) ? null : temp_cursor.getString(name));
                kresult.add(kitem);
            }
            return kresult;
        } finally {
            temp_cursor.close();
        }
    }

    /**
     * The query is released only when this object is garbage-collected, not after call, so call
     * can run more than once before then.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
