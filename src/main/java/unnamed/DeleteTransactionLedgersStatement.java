package unnamed;

public final class DeleteTransactionLedgersStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // There is no WHERE clause, so all rows in transactionLedgers are removed.
    return "delete from transactionLedgers ";
  }

  public DeleteTransactionLedgersStatement(AppDatabase2 database) {
    super(database);
  }
}
