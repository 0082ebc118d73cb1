package unnamed;

public final class DraftDeleteByTypeStatement extends SqlStatement {
    @Override
    public final String createQuery() {
        // Removes every draft of the given type.
        return "delete from drafts where drafts.type =? ";
    }

    public DraftDeleteByTypeStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
