package unnamed;

public final class DeleteExpenseCategoryQuery extends SqlStatement {
    public DeleteExpenseCategoryQuery(AppDatabase2 database) {
        super(database);
    }

    @Override
    public final String getQuery() {
        // The single placeholder takes the expenseCategoryId; every row that matches it is
        // deleted.
        return "delete from expenseCategory where expenseCategoryId = ?";
    }
}
