package unnamed;

public final class MasterBusinessInfoDeleteQuery extends SqlStatement {
    @Override
    public final String getSql() {
        // There is no WHERE clause, so every masterBusinessInfo row is deleted.
        return "delete from masterBusinessInfo";
    }

    public MasterBusinessInfoDeleteQuery(AppDatabase2 database) {
        super(database);
    }
}
