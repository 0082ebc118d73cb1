package unnamed;

public final class UpdateUserTypeQuery extends SharedSQLiteStatement {
  public UpdateUserTypeQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String _query = "update userBusinessInfo set UserType = ? where BusinessID =?  ";
    return _query;
  }
}
