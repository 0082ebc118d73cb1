package unnamed;

public final class DeleteDocumentQuery extends SharedSQLiteStatement {
  public DeleteDocumentQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // A NULL id matches nothing.
    final String _query = "delete from document where documentId=? ";
    return _query;
  }
}
