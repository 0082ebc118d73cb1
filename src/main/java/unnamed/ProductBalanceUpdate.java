/*
 * Shared update statement: callers bind the new balance at index 1 and the productId at index 2; a
 * productId that matches no row changes nothing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ProductBalanceUpdate extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update productBalance set balance=? where productId=? ";
    }

    public ProductBalanceUpdate(RoomDatabase database) {
        super(database);
    }
}
