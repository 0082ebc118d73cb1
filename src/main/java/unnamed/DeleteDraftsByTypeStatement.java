package unnamed;

public final class DeleteDraftsByTypeStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Removes every draft whose type equals the bound value.
    return "delete from drafts where type=?";
  }

  public DeleteDraftsByTypeStatement(AppDatabase2 database) {
    super(database);
  }
}
