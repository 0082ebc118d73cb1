package unnamed;

/**
 * Sets connectionStatus to 2 for the single connectionId bound to the placeholder.
 */
public final class UpdateConnectionStatusQuery extends SqlStatement {
    @Override // unnamed.SqlStatement
    public final String getQuery() {
        return "update connectionData set connectionStatus =2 where connectionId=?";
    }

    public UpdateConnectionStatusQuery(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
