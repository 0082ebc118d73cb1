/*
 * Room insertion adapter that writes one ProductBalance2 object per bind into the productBalance
 * table.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class ProductBalanceInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique constraint is replaced rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Placeholders are 1-based and follow the query's column order. Each nullable getter is
        // bound as SQL NULL when it returns null, and as text or a double otherwise.
        ProductBalance2 productBalance2 = (ProductBalance2) obj;
        if (productBalance2.getProductId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, productBalance2.getProductId());
        }
        if (productBalance2.getLastPurchaseRate() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindDouble(2, productBalance2.getLastPurchaseRate());
        }
        if (productBalance2.getBalance() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindDouble(3, productBalance2.getBalance());
        }
    }

    public ProductBalanceInsertionAdapter(RoomDatabase appDatabase2, int i) {
        super(appDatabase2);
    }
}
