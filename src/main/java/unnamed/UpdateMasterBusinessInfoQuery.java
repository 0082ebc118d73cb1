package unnamed;

public final class UpdateMasterBusinessInfoQuery extends SqlStatement {
    @Override
    public final String createQuery() {
        // Parameters: DataRestore value first, then the BusinessID to update.
        return "update  masterBusinessInfo set DataRestore =? where BusinessID =? ";
    }

    public UpdateMasterBusinessInfoQuery(AppDatabase2 database) {
        super(database);
    }
}
