package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Sets a number series' last transaction number; binds the number then transactionNumberId
 * (TransactionDaoImpl3.saveNumberSeriesLastNumber).
 */
public final class ProductRateDao extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "update transactionNumber set lastTransactionNumber = ? where transactionNumberId = ?";
    }
    public ProductRateDao(RoomDatabase db) {
        super(db);
    }
}
