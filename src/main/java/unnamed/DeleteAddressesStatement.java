package unnamed;

public final class DeleteAddressesStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // Removes addresses of accounts with isSystem not equal to 1; run it before those accounts are
    // deleted, or the subquery finds nothing.
    return "delete from address  where baseAccountId In ( select accountId as baseAccountId from accounts where isSystem!=1 )";
  }

  public DeleteAddressesStatement(AppDatabase2 database) {
    super(database);
  }
}
