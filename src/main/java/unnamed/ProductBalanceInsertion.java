/*
 * Upserts one ProductBalance2 row into productBalance: productId at index 1, lastPurchaseRate at 2
 * and balance at 3, with each null value stored as SQL NULL.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductBalanceInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        ProductBalance2 entity = (ProductBalance2) item;
        if (entity.getProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getProductId());
        }
        // Both numeric fields are unboxed for bindDouble, so each is checked for null first; e.g.
        // a null lastPurchaseRate with balance 5.0 stores NULL and 5.0.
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

    public ProductBalanceInsertion(RoomDatabase database, int kind) {
        super(database);
    }
}
