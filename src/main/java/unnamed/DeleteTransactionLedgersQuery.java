/*
 * Deletes transactionLedgers rows whose transactionListId is not the one value bound at
 * placeholder 1; NULL transactionListId rows are kept.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionLedgersQuery extends SharedSQLiteStatement {
    public DeleteTransactionLedgersQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionLedgers where transactionListId NOT IN(?)  ";
    }
}
