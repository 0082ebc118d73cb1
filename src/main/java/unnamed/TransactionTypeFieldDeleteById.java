package unnamed;

public final class TransactionTypeFieldDeleteById extends SqlStatement {
  @Override
  public final String getQuery() {
    // Deletes all fields belonging to one form; the placeholder binds the form id.
    return "delete from transactionTypeField where transactionTypeField.transactionTypeFormId =?";
  }

  public TransactionTypeFieldDeleteById(AppDatabase2 appDatabase) {
    super(appDatabase);
  }
}
