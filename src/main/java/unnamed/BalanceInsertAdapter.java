package unnamed;

/**
 * Binds a ProductBalance2 to an INSERT OR REPLACE into productBalance. One row per product
 * replaces the earlier values.
 */
public final class BalanceInsertAdapter extends EntityInsertionAdapter2 {
  public BalanceInsertAdapter(AppDatabase2 db, int i) {
    super(db,i);
  }

  @Override
  public String createQuery() {
    // Three placeholders in the order productId, lastPurchaseRate, balance.
    return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
  }

  @Override
  public void bind(TimestampedValue statement, Object item) {
    ProductBalance2 entity = (ProductBalance2) item;
    if (entity.getProductId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getProductId());
    }
    if (entity.getLastPurchaseRate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindDouble(2, entity.getLastPurchaseRate());
    }
    if (entity.getBalance() == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, entity.getBalance());
    }
  }
}
