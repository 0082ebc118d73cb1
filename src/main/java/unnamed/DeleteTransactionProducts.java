package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProducts extends SharedSQLiteStatement {
    public DeleteTransactionProducts(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Removes all product rows of one transaction, bound by its id.
        return "delete from transactionProducts where transactionProducts.transactionId =? ";
    }
}
