package unnamed;

public final class DeleteTransactionAdditionalDetailsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // There is no WHERE clause, so the whole transactionAdditionalDetails table is cleared.
    return "delete from transactionAdditionalDetails ";
  }

  public DeleteTransactionAdditionalDetailsStatement(AppDatabase2 database) {
    super(database);
  }
}
