package unnamed;

/**
 * Bind order: 1 is the new balance, 2 the accountId.
 */
public final class AccountBalanceUpdate2 extends SqlStatement {
    @Override
    public final String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }

    public AccountBalanceUpdate2(AppDatabase2 database2) {
        super(database2);
    }
}
