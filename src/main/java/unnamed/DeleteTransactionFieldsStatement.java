package unnamed;

public final class DeleteTransactionFieldsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // There is no WHERE clause, so all rows in transactionFields are removed.
    return "delete from transactionFields ";
  }

  public DeleteTransactionFieldsStatement(AppDatabase2 database) {
    super(database);
  }
}
