package unnamed;

public final class DeleteMasterBusinessInfoQuery extends SqlStatement {
    public DeleteMasterBusinessInfoQuery(AppDatabase2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // The single ? placeholder is bound to the BusinessID.
        return "delete from masterBusinessInfo where BusinessID =? ";
    }
}
