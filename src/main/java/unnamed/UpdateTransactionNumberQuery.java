/*
 * Sets nextNumber from placeholder 1 and lastTransactionNumber from placeholder 2, only in
 * transactionNumber rows whose isSystem equals 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionNumberQuery extends SharedSQLiteStatement {
    public UpdateTransactionNumberQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "update transactionNumber set nextNumber =?, lastTransactionNumber =? where isSystem=1 ";
    }
}
