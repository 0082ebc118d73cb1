package unnamed;

public final class DeleteListsQuery extends SqlStatement {
    @Override
    public final String createQuery() {
        // The single placeholder binds the listsId of the row to delete.
        return "delete from lists where listsId = ? ";
    }

    public DeleteListsQuery(AppDatabase2 database) {
        super(database);
    }
}
