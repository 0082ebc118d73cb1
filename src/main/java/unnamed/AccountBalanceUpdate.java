package unnamed;

/**
 * Parameters bind as balance first, then accountId.
 */
public final class AccountBalanceUpdate extends by2 {
    @Override
    public final String b() {
        return "update accountBalance set balance=? where accountId=? ";
    }

    public AccountBalanceUpdate(br2 database) {
        super(database);
    }
}
