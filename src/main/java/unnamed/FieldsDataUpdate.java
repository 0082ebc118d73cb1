package unnamed;

public final class FieldsDataUpdate extends SqlStatement {
    public FieldsDataUpdate(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // Binds additionalData as parameter 1 and fieldId as parameter 2.
        return "update fields set additionalData=? where fieldId=? ";
    }
}
