/*
 * Provides the SQL for a reusable statement that deletes all productVariants rows of one
 * productId; ProductDao3.markSynced binds the id and runs it.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class VariantDeleteQuery extends SharedSQLiteStatement {
  public VariantDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "delete from productVariants where productId =? ";
    return _query;
  }
}
