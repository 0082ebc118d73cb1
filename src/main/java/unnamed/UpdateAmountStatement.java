package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Stores a party's recalculated balance; binds the balance then accountId
 * (TransactionDaoImpl3.updateLedgerBalance).
 */
public final class UpdateAmountStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update accountBalance set balance = ? where accountId = ?";
    }
    public UpdateAmountStatement(RoomDatabase db) {
        super(db);
    }
}
