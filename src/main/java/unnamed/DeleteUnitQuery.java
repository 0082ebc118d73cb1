package unnamed;

public final class DeleteUnitQuery extends SqlStatement {
    public DeleteUnitQuery(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // The single ? is bound to the unitId of the row to delete.
        return "delete from units where unitId = ? ";
    }


}
