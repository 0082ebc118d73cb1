package unnamed;

public final class UpdateProfileNumberAllQuery extends SharedSQLiteStatement {
  public UpdateProfileNumberAllQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // There is no WHERE clause, so every row in userBusinessInfo is updated.
    final String _query = "update userBusinessInfo set BusinessProfileNumber =? ";
    return _query;
  }
}
