package unnamed;

public final class UpdateOpeningDateStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Sets OpeningDate; the first parameter is the new value and the second is the BusinessID.
    return "update userBusinessInfo set OpeningDate =?  where BusinessID =? ";
  }

  public UpdateOpeningDateStatement(AppDatabase2 database) {
    super(database);
  }
}
