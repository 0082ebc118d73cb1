package unnamed;

/**
 * Binds one ProductBalance into the productBalance upsert keyed by productId.
 */
public final class ProductBalanceInsertion extends v70 {
    @Override
    public final String b() {
        // Replacing rewrites both lastPurchaseRate and balance, so a null in either clears the
        // stored figure.
        return "INSERT OR REPLACE INTO `productBalance` (`productId`,`lastPurchaseRate`,`balance`) VALUES (?,?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        ProductBalance entity = (ProductBalance) item;
        if (entity.getProductId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getProductId());
        }
        if (entity.getLastPurchaseRate() == null) {
            statement.j0(2);
        } else {
            statement.C(2, entity.getLastPurchaseRate());
        }
        if (entity.getBalance() == null) {
            statement.j0(3);
        } else {
            statement.C(3, entity.getBalance());
        }
    }

    public ProductBalanceInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
