package unnamed;

public final class DeleteTransactionAddOnsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // There is no WHERE clause, so every row in transactionAddOns is removed.
    return "delete from transactionAddOns ";
  }

  public DeleteTransactionAddOnsStatement(AppDatabase2 database) {
    super(database);
  }
}
