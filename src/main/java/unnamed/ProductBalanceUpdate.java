package unnamed;

/**
 * Parameters bind as balance first, then productId.
 */
public final class ProductBalanceUpdate extends by2 {
    @Override
    public final String b() {
        return "update productBalance set balance=? where productId=? ";
    }

    public ProductBalanceUpdate(br2 database) {
        super(database);
    }
}
