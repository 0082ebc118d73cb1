/*
 * Writes AccountItemModel balances into the accountBalance table. Room's EntityInsertionAdapter
 * compiles the createQuery text once per use and calls bind for each entity before executing it.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountBalanceInsertionAdapter extends EntityInsertionAdapter {
    public AccountBalanceInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE means that an existing row whose key conflicts is deleted and this row
        // is written in its place, so re-inserting an accountId overwrites its balance.
        return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        AccountItemModel accountBalance3 = (AccountItemModel) obj;
        if (accountBalance3.getAccountId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountBalance3.getAccountId());
        }
        if (accountBalance3.getBalance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, accountBalance3.getBalance().doubleValue());
        }
    }
}
