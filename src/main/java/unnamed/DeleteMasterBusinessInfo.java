package unnamed;

public final class DeleteMasterBusinessInfo extends SqlStatement {
    @Override
    public final String getQuery() {
        // The single positional parameter takes the BusinessID of the rows to delete.
        return "delete from masterBusinessInfo where BusinessID =?";
    }

    public DeleteMasterBusinessInfo(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
