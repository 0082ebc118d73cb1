package unnamed;

public final class DeleteLedgerAccountsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // The single placeholder means NOT IN tests against one bound value.
    return "delete from ledgerAccounts where transactionListId NOT IN(?) ";
  }

  public DeleteLedgerAccountsStatement(AppDatabase2 database) {
    super(database);
  }
}
