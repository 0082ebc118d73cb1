/*
 * Deletes transactionProducts rows whose transactionListId differs from the single value bound to
 * placeholder 1, keeping rows with NULL there.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteTransactionProductsNotInQuery extends SharedSQLiteStatement {
    public DeleteTransactionProductsNotInQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionProducts where transactionListId NOT IN(?) ";
    }
}
