/*
 * Deletes drafts whose type equals the single bound parameter. Binding NULL deletes nothing,
 * because type=NULL is never true.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDraftsByTypeStatement extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "delete from drafts where type=?";
  }

  public DeleteDraftsByTypeStatement(RoomDatabase database) {
    super(database);
  }
}
