package unnamed;

public final class DeleteAddOnsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Rows with isSystem equal to 1 or NULL are kept.
    return "delete from addOns where isSystem!=1 ";
  }

  public DeleteAddOnsStatement(AppDatabase2 database) {
    super(database);
  }
}
