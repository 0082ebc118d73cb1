/*
 * Shared Room statement that stores a new lastTransactionNumber for one number series. Bind the
 * number at index 1 and numberSeriesId at index 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TransactionNumberUpdateQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "update transactionNumber  set lastTransactionNumber = ? where numberSeriesId= ?";
   }

   public TransactionNumberUpdateQuery(RoomDatabase database) {
      super(database);
   }
}
