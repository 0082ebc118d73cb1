/*
 * Shared Room statement that overwrites productBalance.balance for one productId. Bind the new
 * balance at index 1 and the product id at index 2.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ProductBalanceUpdateQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "update productBalance set balance=? where productId=? ";
   }

   public ProductBalanceUpdateQuery(RoomDatabase database) {
      super(database);
   }
}
