package unnamed;

public final class DeleteReportPreferenceQuery extends SqlStatement {
    @Override
    public final String createQuery() {
        // Deletes every preference row for the given report id.
        return "delete from reportPreference where reportId=? ";
    }

    public DeleteReportPreferenceQuery(AppDatabase2 database) {
        super(database);
    }
}
