/*
 * Supplies a shared, reusable Room statement that sets accountBalance.balance for one accountId.
 * Callers bind the new balance at index 1 and the account id at index 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AccountBalanceUpdateQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "update accountBalance set balance=? where accountId=? ";
   }

   public AccountBalanceUpdateQuery(RoomDatabase database) {
      super(database);
   }
}
