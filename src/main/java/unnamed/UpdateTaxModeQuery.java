/*
 * Room statement that sets taxMode on the transactionsType rows matching a transactionTypeFormId.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateTaxModeQuery extends SharedSQLiteStatement {
    
    public UpdateTaxModeQuery(RoomDatabase database) {
        
        super(database);
        
    }

    @Override
    public final String createQuery() {
        
        // Binds taxMode first, then transactionTypeFormId.
        return "update transactionsType set taxMode=? where  transactionTypeFormId =? ";
    }
}
