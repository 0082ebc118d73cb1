package unnamed;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDocumentsByTransactionQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      // The single placeholder binds a transactionId, and every matching document row is deleted.
      return "delete from document where document.transactionId =? ";
   }

   public DeleteDocumentsByTransactionQuery(RoomDatabase database) {
      super(database);
   }
}
