package unnamed;

public final class DeleteDocumentQuery extends SqlStatement {
   @Override
   public final String buildSql() {
      // The single placeholder binds a transactionId, and every matching document row is deleted.
      return "delete from document where document.transactionId =? ";
   }

   public DeleteDocumentQuery(AppDatabase2 database) {
      super(database);
   }
}
