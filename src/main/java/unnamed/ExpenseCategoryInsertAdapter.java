/*
 * Tells Room how to write one expense category. createQuery supplies an INSERT OR REPLACE
 * statement with four placeholders. bind fills those placeholders from an ExpenseCategoryRequest
 * in the same column order, writing SQL NULL for each null field.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ExpenseCategoryInsertAdapter extends EntityInsertionAdapter {

    public ExpenseCategoryInsertAdapter(RoomDatabase database2, int mode) {
        super(database2);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `expenseCategory` (`expenseCategoryId`,`accountLedgerId`,`name`,`isSystem`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Room passes items as Object; any other type fails this cast with ClassCastException.
        ExpenseCategoryRequest expenseCategoryRequest = (ExpenseCategoryRequest) item;
        if (expenseCategoryRequest.getExpenseCategoryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, expenseCategoryRequest.getExpenseCategoryId());
        }
        if (expenseCategoryRequest.getAccountLedgerId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, expenseCategoryRequest.getAccountLedgerId());
        }
        if (expenseCategoryRequest.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, expenseCategoryRequest.getName());
        }
        if (expenseCategoryRequest.getIsSystem() == null) {
            statement.bindNull(4);
        } else {
            // isSystem is written as an integer value; for example, Integer 1 binds as 1.
            statement.bindLong(4, expenseCategoryRequest.getIsSystem().intValue());
        }
    }
}
