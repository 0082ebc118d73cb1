package unnamed;

public final class DeleteSystemAccountsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Keeps rows with isSystem equal to 1; rows where isSystem is NULL also survive, because
    // NULL!=1 is not true.
    return "delete from accounts where isSystem!=1 ";
  }

  public DeleteSystemAccountsStatement(AppDatabase2 database) {
    super(database);
  }
}
