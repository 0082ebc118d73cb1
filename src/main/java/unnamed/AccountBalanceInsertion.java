package unnamed;

/**
 * Binds one AccountBalance into the accountBalance upsert keyed by accountId.
 */
public final class AccountBalanceInsertion extends v70 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `accountBalance` (`accountId`,`balance`) VALUES (?,?)";
    }

    @Override
    public final void d(f53 statement, Object item) {
        AccountBalance entity = (AccountBalance) item;
        if (entity.getAccountId() == null) {
            statement.j0(1);
        } else {
            statement.s(1, entity.getAccountId());
        }
        // A null balance is stored as NULL, not zero.
        if (entity.getBalance() == null) {
            statement.j0(2);
        } else {
            statement.C(2, entity.getBalance());
        }
    }

    public AccountBalanceInsertion(br2 database, int kind) {
        super(database, kind);
    }
}
