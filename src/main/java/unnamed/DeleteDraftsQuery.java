package unnamed;

public final class DeleteDraftsQuery extends SqlStatement {
    public DeleteDraftsQuery(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String createSql() {
        // The single placeholder takes the transactionId. Every draft with that id is deleted.
        return "delete from drafts where drafts.transactionId =? ";
    }
}
