/*
 * Holds the delete that drops document rows with the bound uploadStatus that never received a
 * driveFileId; rows that have a drive id stay.
 */
package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteUnuploadedDocumentsQuery extends SharedSQLiteStatement {
  public DeleteUnuploadedDocumentsQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from document where uploadStatus=? and driveFileId is null ";
    return _query;
  }
}
