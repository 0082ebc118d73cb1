/*
 * Binds one AccountItemModel into an INSERT OR REPLACE on accountBalance, so a row that conflicts
 * on a key is replaced rather than rejected.
 */
package unnamed;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AccountBalanceInsertAdapter2 extends EntityInsertionAdapter {
  public AccountBalanceInsertAdapter2(final RoomDatabase database, final int kind) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object item) {
    // Parameters are 1-based in query order; a null account id or balance is stored as SQL NULL,
    // and any other balance is stored as a double.
    final AccountItemModel value = (AccountItemModel) item;
    if (value.getAccountId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getAccountId());
    }
    if (value.getBalance() == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, value.getBalance());
    }
  }
}
