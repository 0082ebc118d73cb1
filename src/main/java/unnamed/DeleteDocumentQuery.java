/*
 * Holds the reusable delete that removes the document row whose documentId is bound at position 1.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDocumentQuery extends SharedSQLiteStatement {
  public DeleteDocumentQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from document where documentId=? ";
    return _query;
  }
}
