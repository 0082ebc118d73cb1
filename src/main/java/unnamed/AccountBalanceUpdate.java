/*
 * Shared update statement with no bind of its own: callers bind the new balance at index 1 and the
 * accountId at index 2, then execute.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AccountBalanceUpdate extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }

    public AccountBalanceUpdate(RoomDatabase database) {
        super(database);
    }
}
