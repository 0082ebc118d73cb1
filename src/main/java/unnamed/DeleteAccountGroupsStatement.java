package unnamed;

public final class DeleteAccountGroupsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Rows with isSystem equal to 1 or NULL are kept.
    return "delete from accountGroup where isSystem!=1 ";
  }

  public DeleteAccountGroupsStatement(AppDatabase2 database) {
    super(database);
  }
}
