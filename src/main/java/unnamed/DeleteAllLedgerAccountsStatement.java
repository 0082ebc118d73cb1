package unnamed;

public final class DeleteAllLedgerAccountsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // There is no WHERE clause, so this empties ledgerAccounts completely.
    return "delete from ledgerAccounts ";
  }

  public DeleteAllLedgerAccountsStatement(AppDatabase2 database) {
    super(database);
  }
}
