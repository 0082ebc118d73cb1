package unnamed;

public final class DeleteInventoryProductsStatement extends SqlStatement {
  @Override
  public final String createQuery() {
    // The single placeholder binds one value, so NOT IN compares against that one value only.
    return "delete from inventoryProducts where transactionListId NOT IN(?) ";
  }

  public DeleteInventoryProductsStatement(AppDatabase2 database) {
    super(database);
  }
}
