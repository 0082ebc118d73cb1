/*
 * Room statement that sets a number series' lastTransactionNumber only while that column still
 * holds the expected value.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateLastTransactionNumberQuery extends SharedSQLiteStatement {
    
    public UpdateLastTransactionNumberQuery(RoomDatabase database) {
        
        super(database);
        
    }

    @Override
    public final String createQuery() {
        
        // Bind order is new value, then numberSeriesId, then the expected old value.
        return "update  transactionNumber set lastTransactionNumber =? where numberSeriesId =?  and lastTransactionNumber=? ";
        
    }
}
