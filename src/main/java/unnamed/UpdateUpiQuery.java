package unnamed;

public final class UpdateUpiQuery extends SharedSQLiteStatement {
  public UpdateUpiQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // Parameter order is UpiID, then UPIName, then BusinessID.
    final String _query = "update userBusinessInfo set UpiID =?,UPIName=? where BusinessID =?";
    return _query;
  }
}
