package unnamed;

public final class DeleteTransactionAddOnsQuery2 extends SqlStatement {
  @Override
  public final String getQuery() {
    // Removes all add-on rows of one transaction, bound by its id.
    return "delete from transactionAddOns where transactionAddOns.transactionId =? ";
  }

  public DeleteTransactionAddOnsQuery2(AppDatabase2 appDatabase) {
    super(appDatabase);
  }
}
