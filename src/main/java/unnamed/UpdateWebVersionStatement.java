package unnamed;

public final class UpdateWebVersionStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Sets webVersion; the first parameter is the value and the second is the BusinessID.
    return "update userBusinessInfo set webVersion =?  where BusinessID =? ";
  }

  public UpdateWebVersionStatement(AppDatabase2 database) {
    super(database);
  }
}
