package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionAdditionalDetails extends SharedSQLiteStatement {
    public DeleteTransactionAdditionalDetails(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // The transaction id is bound to the single placeholder.
        return "delete from transactionAdditionalDetails where transactionId =? ";
    }
}
