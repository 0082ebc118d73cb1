/*
 * Room statement that sets suffix on the transactionNumber rows matching a transactionNumberId.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTransactionSuffixQuery2 extends SharedSQLiteStatement {
    
    public UpdateTransactionSuffixQuery2(RoomDatabase database) {
        
        super(database);
        
    }

    @Override
    public final String createQuery() {
        
        // Binds suffix first, then transactionNumberId.
        return "update transactionNumber  set suffix = ? where transactionNumberId= ?";
        
    }
}
