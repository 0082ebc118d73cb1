/*
 * Stores one expenseCategory row per ExpenseCategoryRequest. Room compiles the four-placeholder
 * SQL from createQuery, and bind fills the id, ledger id, name and isSystem in column order. Any
 * null value becomes SQL NULL. On a key clash, OR REPLACE drops the old row and writes this one
 * whole.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ExpenseCategoryInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `expenseCategory` (`expenseCategoryId`,`accountLedgerId`,`name`,`isSystem`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    ExpenseCategoryRequest value = (ExpenseCategoryRequest) entity;
    if (value.getExpenseCategoryId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getExpenseCategoryId());
    }
    if (value.getAccountLedgerId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getAccountLedgerId());
    }
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    // isSystem is a boxed integer bound as a long. When it is absent the column gets NULL, which
    // the isSystem!=1 delete statements never remove.
    if (value.getIsSystem() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, value.getIsSystem());
    }
  }

  public ExpenseCategoryInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
