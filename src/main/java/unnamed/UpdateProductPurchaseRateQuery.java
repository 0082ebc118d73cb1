/*
 * Reusable Room statement that sets purchaseRate on the products row with a given productId;
 * placeholder 1 takes the rate and placeholder 2 the id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateProductPurchaseRateQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update products  set purchaseRate = ? where productId=? ";
    }


    public UpdateProductPurchaseRateQuery(RoomDatabase database) {
        super(database);
    }
}
