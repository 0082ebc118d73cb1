/*
 * Reusable Room update statement that sets an account's balance, with the new balance bound to
 * parameter 1 and the account id to parameter 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AccountBalanceUpdate2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }

    public AccountBalanceUpdate2(RoomDatabase database2) {
        super(database2);
    }
}
