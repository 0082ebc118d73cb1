/*
 * Room statement, compiled once and reused, that deletes every inventoryProducts row whose
 * transactionId equals its single bound argument.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InventoryProductDeleteQuery extends SharedSQLiteStatement {
    public InventoryProductDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
    }
}
