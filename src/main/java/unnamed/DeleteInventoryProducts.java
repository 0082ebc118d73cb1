package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteInventoryProducts extends SharedSQLiteStatement {
    public DeleteInventoryProducts(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Removes every inventory row of one transaction, bound by its id.
        return "delete from inventoryProducts where inventoryProducts.transactionId =? ";
    }
}
