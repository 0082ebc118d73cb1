/*
 * Holds the update that stores a new filePath, bound first, on the document row whose documentId
 * is bound second.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateDocumentFilePathQuery extends SharedSQLiteStatement {
  public UpdateDocumentFilePathQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "update document set filePath = ? where documentId=? ";
    return _query;
  }
}
