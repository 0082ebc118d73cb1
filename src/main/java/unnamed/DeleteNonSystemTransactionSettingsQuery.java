/*
 * Deletes transactionSettings rows whose isSystem is not 1, so only rows with isSystem 1 or NULL
 * survive the call.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNonSystemTransactionSettingsQuery extends SharedSQLiteStatement {
    public DeleteNonSystemTransactionSettingsQuery(RoomDatabase passedDb) {
        super(passedDb);
    }

    @Override
    public String createQuery() {
        return "delete from transactionSettings where isSystem!=1";
    }
}
