/*
 * Binds an AccountBalance to Room's insert-or-replace statement for the accountBalance table, so a
 * row whose key already exists is overwritten rather than rejected.
 */
package unnamed;
import com.bribebex.app.dbroom.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class AccountBalanceInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        AccountBalance accountBalance = (AccountBalance) value;
        // Placeholders are 1-based and follow the column order in createQuery; nulls are bound
        // explicitly because bindString and bindDouble accept no null.
        if (accountBalance.accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountBalance.accountId);
        }
        if (accountBalance.getBalance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, accountBalance.getBalance());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
    }


    public AccountBalanceInsertAdapter(AppDatabase appDatabase, int ordinal) {
        super(appDatabase);
    }
}
