package unnamed;

public final class UpdateAccountGroupStatus extends SqlStatement {
    @Override // unnamed.SqlStatement
    public final String getSql() {
        // Parameters bind in order: the new status first, then the accountGroupId of the row to
        // change.
        return "update accountGroup set status=? where accountGroupId=?";
    }

    public UpdateAccountGroupStatus(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
