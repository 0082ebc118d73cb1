/*
 * Deletes inventoryProducts rows whose transactionListId differs from the one bound value. Rows
 * with NULL transactionListId stay, and binding NULL deletes nothing.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteInventoryProductsStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from inventoryProducts where transactionListId NOT IN(?) ";
  }

  public DeleteInventoryProductsStatement(RoomDatabase database) {
    super(database);
  }
}
