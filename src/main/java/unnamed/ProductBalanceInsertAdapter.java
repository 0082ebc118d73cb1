/*
 * Saves ProductBalance2 objects as rows of a product balance table using Room's insertion adapter.
 * Room prepares the three-column INSERT OR REPLACE from createQuery and calls bind once for each
 * object. bind fills the placeholders in the order the columns are listed.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductBalanceInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // A new balance for a product id that already exists replaces the old row instead of
        // failing, as long as that column is the key.
        return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ProductBalance2 productBalance2 = (ProductBalance2) entity;
        // Each of the three properties is checked for null first. A null becomes SQL NULL, and a
        // value goes through the bind call that matches its column.
        if (productBalance2.getProductId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, productBalance2.getProductId());
        }
        if (productBalance2.getLastPurchaseRate() == null) {
            statement.bindNull(2);
        } else {
            // The purchase rate and the balance are both unboxed and stored as doubles.
            statement.bindDouble(2, productBalance2.getLastPurchaseRate());
        }
        if (productBalance2.getBalance() == null) {
            statement.bindNull(3);
        } else {
            statement.bindDouble(3, productBalance2.getBalance());
        }
    }

    public ProductBalanceInsertAdapter(RoomDatabase appDatabase2, int index) {
        super(appDatabase2);
    }
}
