/*
 * Room statement that deletes the expense category whose id is bound to the single placeholder;
 * SharedSQLiteStatement lets it be reused across calls.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteExpenseCategoryQuery extends SharedSQLiteStatement {
    public DeleteExpenseCategoryQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from expenseCategory where expenseCategoryId = ?";
    }
}
