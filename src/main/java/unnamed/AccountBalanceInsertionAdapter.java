/*
 * Turns one account's id and balance into the two parameters of a Room insert into accountBalance.
 * Room compiles the SQL from createQuery and calls bind for each entity before running it.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes AccountItemModel rows into accountBalance; replace-on-conflict overwrites the stored
 * balance.
 */
public final class AccountBalanceInsertionAdapter extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    AccountItemModel value = (AccountItemModel) entity;
    if (value.getAccountId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAccountId());
    }
    // A null balance is bound as SQL NULL, not 0.0, so the table keeps "no balance" apart from a
    // zero balance.
    if (value.getBalance() == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, value.getBalance());
    }
  }

  public AccountBalanceInsertionAdapter(RoomDatabase database, int onConflictStrategy) {
    super(database);
  }
}
