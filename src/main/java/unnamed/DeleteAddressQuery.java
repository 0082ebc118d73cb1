package unnamed;

/**
 * Shared delete statement, acquired and released by deleteAddressesByAccountId.
 */
public final class DeleteAddressQuery extends SqlStatement {
    public DeleteAddressQuery(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String createQuery() {
        return "delete from address where baseAccountId=?";
    }
}
