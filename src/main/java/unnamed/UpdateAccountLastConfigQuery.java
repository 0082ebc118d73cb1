package unnamed;

public final class UpdateAccountLastConfigQuery extends SqlStatement {

    @Override
    public final String createQuery() {
        // Parameters bind in order: lastConfig first, then accountId.
        return "update accounts  set lastConfig = ? where accountId=? ";
    }


    public UpdateAccountLastConfigQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
