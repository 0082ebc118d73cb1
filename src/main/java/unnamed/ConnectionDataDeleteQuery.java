package unnamed;

public final class ConnectionDataDeleteQuery extends SqlStatement {

    public ConnectionDataDeleteQuery(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public String query() {
        // Inclusive: rows whose requestDate equals the argument are deleted as well.
        return "delete from connectionData where requestDate <= ? ";
    }
}
