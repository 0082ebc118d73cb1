package unnamed;

public final class DeleteReportPreferenceQuery2 extends SqlStatementBase {

    @Override
    public final String createQuery() {
        // The single placeholder binds the reportPreferenceId of the row to delete.
        return "delete from reportPreference where reportPreferenceId=? ";
    }

    public DeleteReportPreferenceQuery2(LocalDatabase __database) {
        super(__database);
    }
}
