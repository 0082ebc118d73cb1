package unnamed;

/**
 * Sets the balance for one account id; it leaves accounts that have no row unchanged.
 */
public final class UpdateBalanceQuery extends SqlStatement {
    public UpdateBalanceQuery(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String createQuery() {
        return "update accountBalance set balance=? where accountId=? ";
    }
}
