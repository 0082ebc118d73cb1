package unnamed;

public final class DeleteMasterBusinessInfoQuery2 extends SqlStatement {
    public DeleteMasterBusinessInfoQuery2(AppDatabase2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // No WHERE clause: every row in masterBusinessInfo is deleted.
        return "delete  from masterBusinessInfo ";
    }
}
