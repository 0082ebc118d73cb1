/*
 * Upserts one AccountBalance row into accountBalance: Room builds the statement from createQuery,
 * calls bind for the item, then runs the insert, and OR REPLACE overwrites a row that collides on
 * an existing key.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountBalanceInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        AccountBalance entity = (AccountBalance) item;
        // accountId is read as a field and balance through a getter; each null becomes SQL NULL,
        // and the check also keeps the balance from being unboxed when it is null.
        if (entity.accountId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.accountId);
        }
        if (entity.getBalance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, entity.getBalance());
        }
    }

    public AccountBalanceInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
