package unnamed;

public final class DeleteDraftStatement extends SqlStatement {
    public DeleteDraftStatement(AppDatabase2 db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Removes a single draft, matched on both draftId and BusinessID.
        return "delete from draftsCache where draftsCache.draftId =? and BusinessID = ? ";
    }
}
