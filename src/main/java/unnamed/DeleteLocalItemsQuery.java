package unnamed;

public final class DeleteLocalItemsQuery extends by2 {
    public DeleteLocalItemsQuery(br2 passedDb) {
        super(passedDb);
    }

    /**
     * There is no WHERE clause, so every row of localItems is removed.
     */
    @Override
    public String b() {
        return "delete from localItems ";
    }
}
