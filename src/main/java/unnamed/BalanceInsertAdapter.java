/*
 * Writes ProductBalance2 objects into productBalance through Room's insertion adapter. createQuery
 * gives an INSERT OR REPLACE with three placeholders, and bind fills them from one entity each
 * time ProductDao3.saveEntity inserts. A row that conflicts with a stored key replaces that row.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class BalanceInsertAdapter extends EntityInsertionAdapter {
  public BalanceInsertAdapter(RoomDatabase db, int i) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    ProductBalance2 entity = (ProductBalance2) item;
    // A null boxed value is bound as SQL NULL rather than 0, and findEntity reads it back as a
    // null Double.
    if (entity.getProductId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getProductId());
    }
    if (entity.getLastPurchaseRate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, entity.getLastPurchaseRate());
    }
    if (entity.getBalance() == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, entity.getBalance());
    }
  }
}
