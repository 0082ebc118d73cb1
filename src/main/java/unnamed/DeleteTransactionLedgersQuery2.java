package unnamed;

public final class DeleteTransactionLedgersQuery2 extends SqlStatement {
  @Override
  public final String getQuery() {
    // Removes every ledger row of one transaction; the single placeholder takes the transaction
    // id.
    return "delete from transactionLedgers where transactionLedgers.transactionId =? ";
  }

  public DeleteTransactionLedgersQuery2(AppDatabase2 appDatabase) {
    super(appDatabase);
  }
}
