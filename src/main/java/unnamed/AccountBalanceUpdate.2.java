/*
 * Reusable Room update that writes one account's balance; bind the balance at slot 1 and the
 * account id at slot 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AccountBalanceUpdate extends SharedSQLiteStatement {
    public AccountBalanceUpdate(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }
}
