package unnamed;

public final class DraftDeleteByIdStatement extends SqlStatement {
    @Override
    public final String createQuery() {
        // Removes at most the drafts with this id.
        return "delete from drafts where drafts.draftId =? ";
    }

    public DraftDeleteByIdStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
